/*
 * Static JPA metamodel of AdditionalAmountType; the provider sets the four volatile attributes at
 * startup, and the String constants repeat their names for string-based queries.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AdditionalAmountType.class)
public abstract class AdditionalAmountType_ {
	public static volatile SingularAttribute<AdditionalAmountType, String> name;
	public static volatile SingularAttribute<AdditionalAmountType, String> description;
	/**
	 * pk is the only Long attribute; the other three are Strings.
	 */
	public static volatile SingularAttribute<AdditionalAmountType, Long> pk;
	public static volatile SingularAttribute<AdditionalAmountType, String> type;

	public static final String NAME = "name";
	public static final String DESCRIPTION = "description";
	public static final String PK = "pk";
	public static final String TYPE = "type";


}
