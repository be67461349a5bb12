/*
 * Static JPA metamodel for the non-payment token entity: the provider assigns each volatile
 * attribute when the persistence unit starts, and the string constants name the same attributes
 * for string-based paths. Until then the attribute fields are null.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Metamodel class for JPA persistence purposes
 */
@StaticMetamodel(ObvoZaNonPaymentToken.class)
public abstract class ObvoZaNonPaymentToken_ {
	
	public static volatile SingularAttribute<ObvoZaNonPaymentToken,String> paymentAccountReference;
	public static volatile SingularAttribute<ObvoZaNonPaymentToken,Date> created;
	public static volatile SingularAttribute<ObvoZaNonPaymentToken,String> scope;
	public static volatile SingularAttribute<ObvoZaNonPaymentToken,String> hash;
	/**
	 * transaction is entity-valued, so a criteria query can join from a token to its
	 * PosTransaction through this path.
	 */
	public static volatile SingularAttribute<ObvoZaNonPaymentToken,PosTransaction> transaction;
	public static volatile SingularAttribute<ObvoZaNonPaymentToken,String> token;
	/**
	 * fpanToken points at another ObvoZaNonPaymentToken, so a query path through it joins the
	 * entity to itself.
	 */
	public static volatile SingularAttribute<ObvoZaNonPaymentToken,ObvoZaNonPaymentToken> fpanToken;
	
	public static final String PAYMENT_ACCOUNT_REFERENCE = "paymentAccountReference";
	public static final String CREATED = "created";
	public static final String SCOPE = "scope";
	public static final String HASH = "hash";
	public static final String TRANSACTION = "transaction";
	public static final String TOKEN = "token";
	public static final String FPAN_TOKEN = "fpanToken";
	
}
