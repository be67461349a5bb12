/*
 * Static JPA metamodel for the issuer entity: the provider fills the volatile issuerId and created
 * attributes at startup for typed criteria paths, and the constants repeat their names.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Metamodel class for JPA persistence purposes
 */
@StaticMetamodel(NonPaymentTokenIssuer.class)
public abstract class NonPaymentTokenIssuer_ {

	public static volatile SingularAttribute<NonPaymentTokenIssuer,String> issuerId;
	public static volatile SingularAttribute<NonPaymentTokenIssuer,Date> created;

	public static final String ISSUER_ID = "issuerId";
	public static final String CREATED = "created";
	
}
