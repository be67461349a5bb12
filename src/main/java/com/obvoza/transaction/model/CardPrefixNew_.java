/*
 * JPA static metamodel for CardPrefixNew, giving typed attribute handles for Criteria queries plus
 * the same attribute names as string constants. The persistence provider fills the volatile static
 * fields when the persistence unit starts, so they are null before that. Each handle's type must
 * match its entity field, or typed queries on that attribute will not compile against the entity.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CardPrefixNew.class)
public abstract class CardPrefixNew_ {

	public static volatile SingularAttribute<CardPrefixNew, String> country;
	public static volatile SingularAttribute<CardPrefixNew, String> productId;
	public static volatile SingularAttribute<CardPrefixNew, Long> prefixStart;
	public static volatile SingularAttribute<CardPrefixNew, Integer> accountType;
	public static volatile SingularAttribute<CardPrefixNew, Long> prefixStop;
	/**
	 * Relation attribute, so Criteria code can join or fetch the linked CardTypeNew through this
	 * handle.
	 */
	public static volatile SingularAttribute<CardPrefixNew, CardTypeNew> cardType;
	public static volatile SingularAttribute<CardPrefixNew, String> description;
	public static volatile SingularAttribute<CardPrefixNew, Boolean> prepaid;
	public static volatile SingularAttribute<CardPrefixNew, Integer> source;
	public static volatile SingularAttribute<CardPrefixNew, String> acquirer;
	public static volatile SingularAttribute<CardPrefixNew, Integer> version;
	public static volatile SingularAttribute<CardPrefixNew, String> accountHolderEntity;
	public static volatile SingularAttribute<CardPrefixNew, Long> id;

	/**
	 * Each string must equal the field name in CardPrefixNew; renaming a field there means
	 * changing both the handle and its constant here.
	 */
	public static final String COUNTRY = "country";
	public static final String PRODUCT_ID = "productId";
	public static final String PREFIX_START = "prefixStart";
	public static final String ACCOUNT_TYPE = "accountType";
	public static final String PREFIX_STOP = "prefixStop";
	public static final String CARD_TYPE = "cardType";
	public static final String DESCRIPTION = "description";
	public static final String PREPAID = "prepaid";
	public static final String SOURCE = "source";
	public static final String ACQUIRER = "acquirer";
	public static final String VERSION = "version";
	public static final String ACCOUNT_HOLDER_ENTITY = "accountHolderEntity";
	public static final String ID = "id";

}
