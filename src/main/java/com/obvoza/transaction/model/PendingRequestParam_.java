/*
 * Static JPA metamodel for PendingRequestParam, with provider-set typed attributes and their
 * string names.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Metamodel class for JPA persistence purposes
 */
@StaticMetamodel(PendingRequestParam.class)
public abstract class PendingRequestParam_ {

	/**
	 * owner is the side that PendingRequest.params is mapped by, so queries on parameters reach
	 * their request through it.
	 */
	public static volatile SingularAttribute<PendingRequestParam,PendingRequest> owner;
	/**
	 * paramName is also the key of that parameter map.
	 */
	public static volatile SingularAttribute<PendingRequestParam,String> paramName;
	public static volatile SingularAttribute<PendingRequestParam,Long> parampk;
	public static volatile SingularAttribute<PendingRequestParam,String> paramValue;
	
	public static final String OWNER = "owner";
	public static final String PARAM_NAME = "paramName";
	public static final String PARAMPK = "parampk";
	public static final String PARAM_VALUE = "paramValue";
	
}
