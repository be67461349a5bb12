/*
 * Static JPA metamodel for PendingTransactionQueue, set up by the provider at startup for typed
 * criteria paths, with matching string constants. The entity's terminal and host fields are
 * transient, so they have no attribute here.
 */
package com.obvoza.transaction.model;

import java.util.Calendar;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Metamodel class for JPA persistence purposes
 */
@StaticMetamodel(PendingTransactionQueue.class)
public abstract class PendingTransactionQueue_ {

	public static volatile SingularAttribute<PendingTransactionQueue,PosTransaction> lastPendingTransaction;
	public static volatile SingularAttribute<PendingTransactionQueue,Calendar> pendingProcessingStartTime;
	public static volatile SingularAttribute<PendingTransactionQueue,String> pendingProcessingServerName;
	public static volatile SingularAttribute<PendingTransactionQueue,Calendar> pendingProcessingEndTime;
	public static volatile SingularAttribute<PendingTransactionQueue,Boolean> pendingProcessingSucceeded;
	/**
	 * The int attempts counter and boolean success flag appear boxed as Integer and Boolean.
	 */
	public static volatile SingularAttribute<PendingTransactionQueue,Integer> pendingProcessingAttempts;
	/**
	 * Key attribute; the entity's equals and hashCode rely on it alone.
	 */
	public static volatile SingularAttribute<PendingTransactionQueue,Long> pendingTransactionQueuepk;
	/**
	 * The entity treats a null firstPendingTransaction as an empty queue, so an isNull test on
	 * this path selects empty queues.
	 */
	public static volatile SingularAttribute<PendingTransactionQueue,PosTransaction> firstPendingTransaction;
	
	public static final String LAST_PENDING_TRANSACTION = "lastPendingTransaction";
	public static final String PENDING_PROCESSING_START_TIME = "pendingProcessingStartTime";
	public static final String PENDING_PROCESSING_SERVER_NAME = "pendingProcessingServerName";
	public static final String PENDING_PROCESSING_END_TIME = "pendingProcessingEndTime";
	public static final String PENDING_PROCESSING_SUCCEEDED = "pendingProcessingSucceeded";
	public static final String PENDING_PROCESSING_ATTEMPTS = "pendingProcessingAttempts";
	public static final String PENDING_TRANSACTION_QUEUEPK = "pendingTransactionQueuepk";
	public static final String FIRST_PENDING_TRANSACTION = "firstPendingTransaction";
	
}
