/*
 * JPA static metamodel for the Card entity, declaring typed handles for its expire time, create
 * time, id and card number, plus matching name constants for Criteria queries.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Card.class)
public abstract class Card_ {

	public static volatile SingularAttribute<Card, Date> expireTime;
	public static volatile SingularAttribute<Card, Date> createTime;
	public static volatile SingularAttribute<Card, Long> id;
	public static volatile SingularAttribute<Card, String> cardNumber;

	/**
	 * These strings must match Card's field names exactly for name-based queries to resolve.
	 */
	public static final String EXPIRE_TIME = "expireTime";
	public static final String CREATE_TIME = "createTime";
	public static final String ID = "id";
	public static final String CARD_NUMBER = "cardNumber";

}
