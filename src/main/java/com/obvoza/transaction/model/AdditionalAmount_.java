/*
 * Static JPA metamodel of AdditionalAmount, whose volatile attributes the provider assigns at
 * startup for type-checked criteria over amounts.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AdditionalAmount.class)
public abstract class AdditionalAmount_ {
	public static volatile SingularAttribute<AdditionalAmount, Long> amount;
	/**
	 * posTransaction is the many-to-one link, usable in a join to reach or filter by the owning
	 * transaction.
	 */
	public static volatile SingularAttribute<AdditionalAmount, PosTransaction> posTransaction;
	public static volatile SingularAttribute<AdditionalAmount, String> accountType;
	public static volatile SingularAttribute<AdditionalAmount, Currency> currency;
	public static volatile SingularAttribute<AdditionalAmount, Long> pk;
	public static volatile SingularAttribute<AdditionalAmount, String> additionalAmountType;



	/**
	 * Names for string-based queries; each must match the entity's field name exactly.
	 */
	public final static String AMOUNT = "amount";
	public final static String POS_TRANSACTION = "posTransaction";
	public final static String ACCOUNT_TYPE = "accountType";
	public final static String CURRENCY = "currency";
	public final static String PK = "pk";
	public final static String ADDITIONAL_AMOUNT_TYPE = "additionalAmountType";

}
