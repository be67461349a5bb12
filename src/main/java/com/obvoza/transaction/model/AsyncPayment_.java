/*
 * JPA static metamodel for AsyncPayment: the persistence provider fills each static
 * SingularAttribute when the persistence unit starts, so they stay null before that, and criteria
 * queries use them to name entity attributes with checked types. The String constants carry the
 * same Java field names for string-based lookups. Both refer to field names, not column names, and
 * each entity field has exactly one entry of each kind. A field renamed in AsyncPayment needs the
 * matching attribute and constant renamed here too, or queries built from them fail when they run.
 */
package com.obvoza.transaction.model;

import java.util.Date;
import java.util.Map;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AsyncPayment.class)
public abstract class AsyncPayment_ {

	public static volatile SingularAttribute<AsyncPayment, Integer> cleanupAttemptCount;
	public static volatile SingularAttribute<AsyncPayment, Agreement> agreement;
	public static volatile SingularAttribute<AsyncPayment, PosTransaction> posTransaction;
	public static volatile SingularAttribute<AsyncPayment, Terminal> terminal;
	public static volatile SingularAttribute<AsyncPayment, Date> transactionTime;
	public static volatile SingularAttribute<AsyncPayment, Integer> version;
	/**
	 * Holds ISO 8601 text rather than a date type, so criteria comparisons on it order by string
	 * content.
	 */
	public static volatile SingularAttribute<AsyncPayment, String> cleanupScheduledAt;
	/**
	 * AsyncPayment sets this to the terminal only while the payment counts as active and to null
	 * otherwise, so filtering on it being non-null selects the active payments.
	 */
	public static volatile SingularAttribute<AsyncPayment, Terminal> activeTerminal;
	public static volatile SingularAttribute<AsyncPayment, Date> lastUpdated;
	public static volatile SingularAttribute<AsyncPayment, Long> totalAmount;
	public static volatile SingularAttribute<AsyncPayment, PosTransaction> reversalPosTransaction;
	public static volatile SingularAttribute<AsyncPayment, Long> asyncPaymentId;
	public static volatile SingularAttribute<AsyncPayment, Boolean> approvalReadByClient;
	public static volatile SingularAttribute<AsyncPayment, String> hostStatus;
	public static volatile SingularAttribute<AsyncPayment, AsyncPayment.FailureReason> failureReason;
	public static volatile SingularAttribute<AsyncPayment, Date> serverTime;
	public static volatile SingularAttribute<AsyncPayment, String> posReference;
	public static volatile SingularAttribute<AsyncPayment, Currency> currency;
	public static volatile SingularAttribute<AsyncPayment, Long> pk;
	public static volatile SingularAttribute<AsyncPayment, Date> lastClientRead;
	/**
	 * The whole map is stored through a custom JSON type as one value, so it appears as a singular
	 * attribute and cannot be joined or queried by key.
	 */
	public static volatile SingularAttribute<AsyncPayment, Map<String, String>> hostData;
	public static volatile SingularAttribute<AsyncPayment, AsyncPayment.DeclineReason> declineReason;
	public static volatile SingularAttribute<AsyncPayment, AsyncPayment.Status> status;

	public static final String CLEANUP_ATTEMPT_COUNT = "cleanupAttemptCount";
	public static final String AGREEMENT = "agreement";
	public static final String POS_TRANSACTION = "posTransaction";
	public static final String TERMINAL = "terminal";
	public static final String TRANSACTION_TIME = "transactionTime";
	public static final String VERSION = "version";
	public static final String CLEANUP_SCHEDULED_AT = "cleanupScheduledAt";
	public static final String ACTIVE_TERMINAL = "activeTerminal";
	public static final String LAST_UPDATED = "lastUpdated";
	public static final String TOTAL_AMOUNT = "totalAmount";
	public static final String REVERSAL_POS_TRANSACTION = "reversalPosTransaction";
	public static final String ASYNC_PAYMENT_ID = "asyncPaymentId";
	public static final String APPROVAL_READ_BY_CLIENT = "approvalReadByClient";
	public static final String HOST_STATUS = "hostStatus";
	public static final String FAILURE_REASON = "failureReason";
	public static final String SERVER_TIME = "serverTime";
	public static final String POS_REFERENCE = "posReference";
	public static final String CURRENCY = "currency";
	public static final String PK = "pk";
	public static final String LAST_CLIENT_READ = "lastClientRead";
	public static final String HOST_DATA = "hostData";
	public static final String DECLINE_REASON = "declineReason";
	public static final String STATUS = "status";

}
