/*
 * Static metamodel for TransactionProcessor, filled by the JPA provider so Criteria queries can
 * refer to its key and name by type.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TransactionProcessor.class)
public abstract class TransactionProcessor_ {

	public static volatile SingularAttribute<TransactionProcessor, Long> transactionProcessorpk;
	public static volatile SingularAttribute<TransactionProcessor, String> name;

}
