/*
 * Static JPA metamodel for PendingRequest; the provider fills the volatile attributes at startup
 * and the constants repeat their names for string-based paths.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.metamodel.MapAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Metamodel class for JPA persistence purposes
 */
@StaticMetamodel(PendingRequest.class)
public abstract class PendingRequest_ {

	public static volatile SingularAttribute<PendingRequest,Date> expireTime;
	public static volatile SingularAttribute<PendingRequest,Integer> requestType;
	public static volatile SingularAttribute<PendingRequest,String> requestUrl;
	public static volatile SingularAttribute<PendingRequest,Long> pendingRequestpk;
	public static volatile SingularAttribute<PendingRequest,Date> startTime;
	public static volatile SingularAttribute<PendingRequest,Terminal> terminal;
	/**
	 * params is a MapAttribute keyed by String because the entity maps its parameters by
	 * paramName, so criteria can join it and select entries by key.
	 */
	public static volatile MapAttribute<PendingRequest,String,PendingRequestParam> params;
	public static volatile SingularAttribute<PendingRequest,Date> executeTime;
	/**
	 * status holds the ST_ codes 0 to 3; the entity's isPending matches 1 (ready) and 2 (wait), so
	 * a query for pending rows tests for those two values.
	 */
	public static volatile SingularAttribute<PendingRequest,Integer> status;
	
	public static final String EXPIRE_TIME = "expireTime";
	public static final String REQUEST_TYPE = "requestType";
	public static final String REQUEST_URL = "requestUrl";
	public static final String PENDING_REQUESTPK = "pendingRequestpk";
	public static final String START_TIME = "startTime";
	public static final String TERMINAL = "terminal";
	public static final String PARAMS = "params";
	public static final String EXECUTE_TIME = "executeTime";
	public static final String STATUS = "status";

}
