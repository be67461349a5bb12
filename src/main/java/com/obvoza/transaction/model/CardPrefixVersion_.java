/*
 * JPA static metamodel for CardPrefixVersion, filled by the persistence provider at startup, with
 * typed handles and matching name constants for Criteria queries on its four attributes.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CardPrefixVersion.class)
public abstract class CardPrefixVersion_ {

	public static volatile SingularAttribute<CardPrefixVersion, Long> id;
	public static volatile SingularAttribute<CardPrefixVersion, Integer> source;
	public static volatile SingularAttribute<CardPrefixVersion, Integer> currentVersion;
	public static volatile SingularAttribute<CardPrefixVersion, Integer> latest;

	public static final String ID = "id";
	public static final String SOURCE = "source";
	public static final String CURRENT_VERSION = "currentVersion";
	public static final String LATEST = "latest";

}
