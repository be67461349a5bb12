/*
 * JPA static metamodel for AuthorizationTransaction: the provider fills these attributes at
 * startup for use in criteria queries. The constants give the matching Java field names.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AuthorizationTransaction.class)
public abstract class AuthorizationTransaction_ {

	public static volatile SingularAttribute<AuthorizationTransaction, Authorization> authorization;
	/**
	 * Criteria queries can order by this attribute to match the sequence order used when the link
	 * list is loaded.
	 */
	public static volatile SingularAttribute<AuthorizationTransaction, Integer> sequenceNumber;
	public static volatile SingularAttribute<AuthorizationTransaction, Long> chainNumber;
	public static volatile SingularAttribute<AuthorizationTransaction, Long> id;
	public static volatile SingularAttribute<AuthorizationTransaction, PosTransaction> transaction;

	public static final String AUTHORIZATION = "authorization";
	public static final String SEQUENCE_NUMBER = "sequenceNumber";
	public static final String CHAIN_NUMBER = "chainNumber";
	public static final String ID = "id";
	public static final String TRANSACTION = "transaction";

}
