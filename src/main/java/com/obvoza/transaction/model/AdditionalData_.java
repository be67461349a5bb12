/*
 * Static JPA metamodel of AdditionalData, whose volatile attributes the provider sets at startup.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AdditionalData.class)
public abstract class AdditionalData_ {
	public static volatile SingularAttribute<AdditionalData, PosTransaction> posTransaction;
	public static volatile SingularAttribute<AdditionalData, String> id;
	/**
	 * The Long key attribute is additionalDatapk; id is a separate String attribute, so lookups by
	 * key must use additionalDatapk.
	 */
	public static volatile SingularAttribute<AdditionalData, Long> additionalDatapk;
	public static volatile SingularAttribute<AdditionalData, String> value;
	public static final String POS_TRANSACTION = "posTransaction";
	public static final String ID = "id";
	public static final String ADDITIONAL_DATAPK = "additionalDatapk";
	public static final String VALUE = "value";

}
