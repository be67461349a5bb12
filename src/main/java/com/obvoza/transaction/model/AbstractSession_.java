/*
 * Static JPA metamodel for AbstractSession. The persistence provider fills each volatile
 * SingularAttribute when the persistence unit starts, and criteria queries use them to name entity
 * attributes with checked types. The String constants hold the same attribute names for
 * string-based lookups. Each one must match a field name in AbstractSession exactly, because
 * renaming a field without updating its entry here breaks queries only at run time.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AbstractSession.class)
public abstract class AbstractSession_ {

	/**
	 * These fields are null until the provider initialises the metamodel. They are volatile so
	 * that the assignment made during start-up is seen by other threads that read them.
	 */
	public static volatile SingularAttribute<AbstractSession, Long> debitCount;
	public static volatile SingularAttribute<AbstractSession, Long> debitByReversalAmount;
	public static volatile SingularAttribute<AbstractSession, Long> creditByReversalCount;
	public static volatile SingularAttribute<AbstractSession, Long> creditCount;
	public static volatile SingularAttribute<AbstractSession, Long> sessionpk;
	public static volatile SingularAttribute<AbstractSession, Long> debitAmount;
	public static volatile SingularAttribute<AbstractSession, Long> debitByReversalCount;
	/**
	 * Integer rather than Long, because the version field is an int.
	 */
	public static volatile SingularAttribute<AbstractSession, Integer> version;
	public static volatile SingularAttribute<AbstractSession, Long> creditByReversalAmount;
	public static volatile SingularAttribute<AbstractSession, Date> createTime;

	public static volatile SingularAttribute<AbstractSession, Long> bonusCount;
    public static volatile SingularAttribute<AbstractSession, Long> nonReimbursableCount;


	public static volatile SingularAttribute<AbstractSession, Long> bonusReversalCount;

	/**
	 * This type argument must match the field type, which Hibernate maps through a custom user
	 * type.
	 */
	public static volatile SingularAttribute<AbstractSession, Currency> currency;
	public static volatile SingularAttribute<AbstractSession, Long> creditAmount;
	public static volatile SingularAttribute<AbstractSession, Long> nonReimbursableAmount;


	public static final String DEBIT_COUNT = "debitCount";
	public static final String DEBIT_BY_REVERSAL_AMOUNT = "debitByReversalAmount";
	public static final String CREDIT_BY_REVERSAL_COUNT = "creditByReversalCount";
	public static final String CREDIT_COUNT = "creditCount";
	public static final String SESSIONPK = "sessionpk";
	public static final String DEBIT_AMOUNT = "debitAmount";
	public static final String DEBIT_BY_REVERSAL_COUNT = "debitByReversalCount";
	public static final String VERSION = "version";
	public static final String CREDIT_BY_REVERSAL_AMOUNT = "creditByReversalAmount";
	public static final String CREATE_TIME = "createTime";

	public static final String BONUS_COUNT = "bonusCount";
	public static final String NON_REIMBURSABLE_COUNT = "nonReimbursableCount";


	public static final String BONUS_REVERSAL_COUNT = "bonusReversalCount";


	public static final String CURRENCY = "currency";
	public static final String CREDIT_AMOUNT = "creditAmount";
	public static final String NON_REIMBURSABLE_AMOUNT = "nonReimbursableAmount";
}
