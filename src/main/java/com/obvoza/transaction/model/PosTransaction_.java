/*
 * JPA static metamodel for PosTransaction. It gives type-checked paths for criteria queries, and
 * the matching string constants serve lookups by name. Each static attribute is null until the
 * persistence unit starts and the provider assigns it, so a query built earlier fails on it. The
 * attribute types decide which CriteriaBuilder methods accept a path. For example, Long amounts
 * work with sum, Boolean flags with isTrue, and String fields with like. Entity-typed attributes
 * can be walked further or joined.
 */
package com.obvoza.transaction.model;

import com.obvoza.transaction.encryption.type.EncryptionProfile;

import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * The annotation ties this class to PosTransaction, and the provider matches each static field to
 * the entity attribute of the same name. A field whose name has no match in the entity stays null.
 */
@StaticMetamodel(PosTransaction.class)
public abstract class PosTransaction_ {

	public static volatile SingularAttribute<PosTransaction, ServiceType> serviceType;
	public static volatile SingularAttribute<PosTransaction, String> terminalReference;
	public static volatile SingularAttribute<PosTransaction, String> cavvResultCode;
	/**
	 * hostStan and stan are Integer, so predicates on them compare numbers, not strings.
	 */
	public static volatile SingularAttribute<PosTransaction, Integer> hostStan;
	public static volatile SingularAttribute<PosTransaction, String> orderId;
	/**
	 * shift, sessionRef, reportSession, agreement, terminal and currency are typed by other model
	 * classes. root.get on one of them yields a path that can be compared with an instance of that
	 * class or followed to its attributes.
	 */
	public static volatile SingularAttribute<PosTransaction, ShiftSession> shift;
	public static volatile SingularAttribute<PosTransaction, String> clientResponseCode;
	/**
	 * The byte[] attributes are issuerScriptResults, additionalData, iccDataFromHost,
	 * encryptedData and iccDataToHost. like and the other string functions of CriteriaBuilder take
	 * Expression<String>, so these paths do not type-check there.
	 */
	public static volatile SingularAttribute<PosTransaction, byte[]> issuerScriptResults;
	public static volatile SingularAttribute<PosTransaction, Long> txId;
	public static volatile SingularAttribute<PosTransaction, String> eci;
	public static volatile SingularAttribute<PosTransaction, Date> transactionTime;
	public static volatile SingularAttribute<PosTransaction, String> responseCode;
	public static volatile SingularAttribute<PosTransaction, HostSession> sessionRef;
	public static volatile SingularAttribute<PosTransaction, String> cvc2ResultCode;
	public static volatile SingularAttribute<PosTransaction, String> xid;
	public static volatile SingularAttribute<PosTransaction, Integer> hostStatus;
	public static volatile SingularAttribute<PosTransaction, Date> serverTime;
	public static volatile SingularAttribute<PosTransaction, byte[]> additionalData;
	public static volatile SingularAttribute<PosTransaction, String> pan;
	public static volatile SingularAttribute<PosTransaction, String> cardExpiration;
	public static volatile SingularAttribute<PosTransaction, Integer> verificationMethod;
	public static volatile SingularAttribute<PosTransaction, String> operatorId;
	/**
	 * A ListAttribute makes root.join return a ListJoin. Joining a list gives one result row per
	 * element, so a transaction with three elements appears three times unless the query is
	 * distinct.
	 */
	public static volatile ListAttribute<PosTransaction, AdditionalTransactionData> additionalTransactionData;
	public static volatile SingularAttribute<PosTransaction, Integer> terminalCapability;
	public static volatile SingularAttribute<PosTransaction, Integer> offlineMode;
	public static volatile SingularAttribute<PosTransaction, ReportSession> reportSession;
	public static volatile SingularAttribute<PosTransaction, Agreement> agreement;
	public static volatile SingularAttribute<PosTransaction, Integer> accountType;
	public static volatile SingularAttribute<PosTransaction, String> mastercardTraceId;
	public static volatile SingularAttribute<PosTransaction, String> programVersion;
	/**
	 * totalAmount and extraAmount are Long, so cb.sum over either yields an Expression<Long>.
	 */
	public static volatile SingularAttribute<PosTransaction, Long> totalAmount;
	public static volatile SingularAttribute<PosTransaction, String> sli;
	public static volatile SingularAttribute<PosTransaction, Integer> clientSessionId;
	public static volatile SingularAttribute<PosTransaction, Date> transmissionTime;
	public static volatile SingularAttribute<PosTransaction, String> masterPassId;
	public static volatile ListAttribute<PosTransaction, AdditionalData> additionalDataItems;
	public static volatile SingularAttribute<PosTransaction, Long> otNumber;
	public static volatile SingularAttribute<PosTransaction, Integer> captureStatus;
	/**
	 * next and linkedTx point back to PosTransaction. A path such as root.get(next).get(txId)
	 * reads an attribute of the referenced transaction.
	 */
	public static volatile SingularAttribute<PosTransaction, PosTransaction> next;
	public static volatile SingularAttribute<PosTransaction, Long> extraAmount;
	public static volatile SingularAttribute<PosTransaction, byte[]> iccDataFromHost;
	public static volatile SingularAttribute<PosTransaction, String> serviceCode;
	public static volatile SingularAttribute<PosTransaction, String> responseText;
	/**
	 * advice, repeat and stip use the Boolean wrapper, which cb.isTrue and cb.isFalse accept
	 * directly.
	 */
	public static volatile SingularAttribute<PosTransaction, Boolean> advice;
	public static volatile SingularAttribute<PosTransaction, PosTransaction> linkedTx;
	public static volatile SingularAttribute<PosTransaction, String> encryptedUcaf;
	public static volatile SingularAttribute<PosTransaction, Long> clientTransactionId;
	public static volatile SingularAttribute<PosTransaction, String> viewablePan;
	public static volatile SingularAttribute<PosTransaction, Boolean> repeat;
	public static volatile SingularAttribute<PosTransaction, byte[]> encryptedData;
	public static volatile SingularAttribute<PosTransaction, Currency> currency;
	public static volatile SingularAttribute<PosTransaction, byte[]> iccDataToHost;
	/**
	 * additionalAmounts is the third list attribute, after additionalTransactionData and
	 * additionalDataItems. The join note above applies to it too.
	 */
	public static volatile ListAttribute<PosTransaction, AdditionalAmount> additionalAmounts;
	public static volatile SingularAttribute<PosTransaction, Integer> entryMode;
	public static volatile SingularAttribute<PosTransaction, String> authCode;
	/**
	 * Typed by EncryptionProfile, the only use of the encryption.type import.
	 */
	public static volatile SingularAttribute<PosTransaction, EncryptionProfile> preferredEncryptionProfile;
	public static volatile SingularAttribute<PosTransaction, Terminal> terminal;
	public static volatile SingularAttribute<PosTransaction, TransactionType> txType;
	public static volatile SingularAttribute<PosTransaction, Integer> conditionCode;
	public static volatile SingularAttribute<PosTransaction, String> cardProductName;
	public static volatile SingularAttribute<PosTransaction, Integer> stan;
	public static volatile SingularAttribute<PosTransaction, String> posReference;
	public static volatile SingularAttribute<PosTransaction, String> documentId;
	public static volatile SingularAttribute<PosTransaction, Integer> offlineAttempts;
	public static volatile SingularAttribute<PosTransaction, Boolean> stip;

	/**
	 * Each constant equals its attribute's name, for root.get(String) and root.join(String). These
	 * calls are not type-checked: if the entity attribute is renamed without updating the string,
	 * the call throws IllegalArgumentException when the query is built.
	 */
	public static final String SERVICE_TYPE = "serviceType";
	public static final String TERMINAL_REFERENCE = "terminalReference";
	public static final String CAVV_RESULT_CODE = "cavvResultCode";
	public static final String HOST_STAN = "hostStan";
	public static final String ORDER_ID = "orderId";
	public static final String SHIFT = "shift";
	public static final String CLIENT_RESPONSE_CODE = "clientResponseCode";
	public static final String ISSUER_SCRIPT_RESULTS = "issuerScriptResults";
	public static final String TX_ID = "txId";
	public static final String ECI = "eci";
	public static final String TRANSACTION_TIME = "transactionTime";
	public static final String RESPONSE_CODE = "responseCode";
	public static final String SESSION_REF = "sessionRef";
	public static final String CVC2_RESULT_CODE = "cvc2ResultCode";
	public static final String XID = "xid";
	public static final String HOST_STATUS = "hostStatus";
	public static final String SERVER_TIME = "serverTime";
	public static final String ADDITIONAL_DATA = "additionalData";
	public static final String PAN = "pan";
	public static final String CARD_EXPIRATION = "cardExpiration";
	public static final String VERIFICATION_METHOD = "verificationMethod";
	public static final String OPERATOR_ID = "operatorId";
	/**
	 * Passing a collection name such as this one to root.join(String) gives an untyped join. The
	 * typed field above keeps its element type.
	 */
	public static final String ADDITIONAL_TRANSACTION_DATA = "additionalTransactionData";
	public static final String TERMINAL_CAPABILITY = "terminalCapability";
	public static final String OFFLINE_MODE = "offlineMode";
	public static final String REPORT_SESSION = "reportSession";
	public static final String AGREEMENT = "agreement";
	public static final String ACCOUNT_TYPE = "accountType";
	public static final String MASTERCARD_TRACE_ID = "mastercardTraceId";
	public static final String PROGRAM_VERSION = "programVersion";
	public static final String TOTAL_AMOUNT = "totalAmount";
	public static final String SLI = "sli";
	public static final String CLIENT_SESSION_ID = "clientSessionId";
	public static final String TRANSMISSION_TIME = "transmissionTime";
	public static final String MASTER_PASS_ID = "masterPassId";
	public static final String ADDITIONAL_DATA_ITEMS = "additionalDataItems";
	public static final String OT_NUMBER = "otNumber";
	public static final String CAPTURE_STATUS = "captureStatus";
	/**
	 * NEXT and LINKED_TX name the two self-references, for walking from one transaction to another
	 * by name.
	 */
	public static final String NEXT = "next";
	public static final String EXTRA_AMOUNT = "extraAmount";
	public static final String ICC_DATA_FROM_HOST = "iccDataFromHost";
	public static final String SERVICE_CODE = "serviceCode";
	public static final String RESPONSE_TEXT = "responseText";
	public static final String ADVICE = "advice";
	public static final String LINKED_TX = "linkedTx";
	public static final String ENCRYPTED_UCAF = "encryptedUcaf";
	public static final String CLIENT_TRANSACTION_ID = "clientTransactionId";
	public static final String VIEWABLE_PAN = "viewablePan";
	public static final String REPEAT = "repeat";
	public static final String ENCRYPTED_DATA = "encryptedData";
	public static final String CURRENCY = "currency";
	public static final String ICC_DATA_TO_HOST = "iccDataToHost";
	public static final String ADDITIONAL_AMOUNTS = "additionalAmounts";
	public static final String ENTRY_MODE = "entryMode";
	public static final String AUTH_CODE = "authCode";
	public static final String PREFERRED_ENCRYPTION_PROFILE = "preferredEncryptionProfile";
	public static final String TERMINAL = "terminal";
	public static final String TX_TYPE = "txType";
	public static final String CONDITION_CODE = "conditionCode";
	public static final String CARD_PRODUCT_NAME = "cardProductName";
	public static final String STAN = "stan";
	public static final String POS_REFERENCE = "posReference";
	public static final String DOCUMENT_ID = "documentId";
	public static final String OFFLINE_ATTEMPTS = "offlineAttempts";
	/**
	 * The last constant; the set of names mirrors the attribute fields one to one.
	 */
	public static final String STIP = "stip";

}
