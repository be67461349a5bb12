/*
 * Static JPA metamodel of AdviceTransaction; its attributes let criteria queries select rows by
 * safQueue or by transaction, and the constants give the same names as strings.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AdviceTransaction.class)
public abstract class AdviceTransaction_ {
	public static volatile SingularAttribute<AdviceTransaction, PendingTransactionQueue> safQueue;
	public static volatile SingularAttribute<AdviceTransaction, Long> id;
	public static volatile SingularAttribute<AdviceTransaction, PosTransaction> transaction;

	public static final String SAF_QUEUE = "safQueue";
	public static final String ID = "id";
	public static final String TRANSACTION = "transaction";

}
