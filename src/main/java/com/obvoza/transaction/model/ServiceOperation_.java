/*
 * Static JPA metamodel for ServiceOperation: the volatile attribute fields are filled by the
 * persistence provider at startup and stay null before that. The string constants give the same
 * field names for string-based queries.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ServiceOperation.class)
public abstract class ServiceOperation_ {

	public static volatile SingularAttribute<ServiceOperation, Integer> offlineMode;
	public static volatile SingularAttribute<ServiceOperation, Integer> offlineLimit;
	public static volatile SingularAttribute<ServiceOperation, Integer> offlineHours;
	/**
	 * This is the owning side of ServiceDefinition's serviceOperations map, so criteria joins from
	 * an operation back to its definition use this attribute.
	 */
	public static volatile SingularAttribute<ServiceOperation, ServiceDefinition> serviceDefinition;
	public static volatile SingularAttribute<ServiceOperation, Integer> offlineMaxLimit;
	public static volatile SingularAttribute<ServiceOperation, Integer> serviceId;
	public static volatile SingularAttribute<ServiceOperation, Integer> maxAmount;
	public static volatile SingularAttribute<ServiceOperation, Long> serviceOperationpk;
	public static volatile SingularAttribute<ServiceOperation, Integer> printRuleSet;
	
	/**
	 * Each value must equal the entity's field name exactly, including serviceOperationpk with its
	 * lowercase "pk".
	 */
	public final static String OFFLINE_MODE = "offlineMode";
	public final static String OFFLINE_LIMIT = "offlineLimit";
	public final static String OFFLINE_HOURS = "offlineHours";

	public final static String SERVICE_DEFINITION = "serviceDefinition";
	
	public final static String OFFLINE_MAX_LIMIT = "offlineMaxLimit";
	public final static String SERVICE_ID = "serviceId";
	public final static String MAX_AMOUNT = "maxAmount";
	public final static String SERVICE_OPERATIONPK = "serviceOperationpk";
	public final static String PRINT_RULE_SET = "printRuleSet";

}
