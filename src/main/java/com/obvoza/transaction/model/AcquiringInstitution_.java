/*
 * Static JPA metamodel of AcquiringInstitution, used to build type-checked criteria queries on its
 * persistent attributes. The persistence provider assigns each volatile attribute field when the
 * persistence unit is set up, so code that reads them earlier sees null. Each String constant
 * holds the same attribute name as its matching field, for APIs that address attributes by name,
 * such as Root.get(String) or JPQL text. Renaming an attribute in the entity means changing both
 * its field and its constant here, or queries fail at runtime with an unknown attribute.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Binds this class to AcquiringInstitution; the provider matches the fields here to entity
 * attributes by name.
 */
@StaticMetamodel(AcquiringInstitution.class)
public abstract class AcquiringInstitution_ {

	/**
	 * The second type argument is the Java type of the attribute, so a predicate built from
	 * reversalProcessingMode compares against Integer values, and the Boolean flags below take
	 * Boolean operands.
	 */
	public static volatile SingularAttribute<AcquiringInstitution, Integer> reversalProcessingMode;
	public static volatile SingularAttribute<AcquiringInstitution, Boolean> track2RequiredForAdvice;
	public static volatile SingularAttribute<AcquiringInstitution, Boolean> requireGti;
	public static volatile SingularAttribute<AcquiringInstitution, Integer> settlementLevel;
	/**
	 * ListAttribute marks receiptProfiles as a List-valued association; criteria reach its
	 * elements through a join, for example root.join(AcquiringInstitution_.receiptProfiles),
	 * rather than a plain get.
	 */
	public static volatile ListAttribute<AcquiringInstitution, ReceiptProfile> receiptProfiles;
	/**
	 * acquiringInstitutionpk, acquiringInstitutionId, id and hostAcquiringInstitutionId are four
	 * separate attributes typed Long, Integer, String and String; a query must pick the one whose
	 * name and type match the value it filters by.
	 */
	public static volatile SingularAttribute<AcquiringInstitution, Long> acquiringInstitutionpk;
	public static volatile SingularAttribute<AcquiringInstitution, Integer> acquiringInstitutionId;
	public static volatile SingularAttribute<AcquiringInstitution, Boolean> reversalNeedsApprovedAuth;
	public static volatile SingularAttribute<AcquiringInstitution, Boolean> includeMappedMerchantIdInP44;
	public static volatile SingularAttribute<AcquiringInstitution, Boolean> stipEnabledForRefunds;
	public static volatile SingularAttribute<AcquiringInstitution, Boolean> enabled;
	public static volatile SingularAttribute<AcquiringInstitution, String> merchantName;
	public static volatile SingularAttribute<AcquiringInstitution, String> routeName;
	public static volatile SingularAttribute<AcquiringInstitution, Boolean> ignoreMerchantAcceptorName;
	public static volatile SingularAttribute<AcquiringInstitution, Integer> settlementConcurrencyMode;
	/**
	 * settlementMethods holds SettlementMethod elements in a List; like receiptProfiles, it needs
	 * a join to filter on element attributes.
	 */
	public static volatile ListAttribute<AcquiringInstitution, SettlementMethod> settlementMethods;
	public static volatile SingularAttribute<AcquiringInstitution, Boolean> useCardAcquirerId;
	public static volatile SingularAttribute<AcquiringInstitution, Integer> sessionManagementMode;
	/**
	 * host is a single-valued reference to a Host entity, so criteria can navigate it with get or
	 * join to filter on the host's own attributes.
	 */
	public static volatile SingularAttribute<AcquiringInstitution, Host> host;
	public static volatile SingularAttribute<AcquiringInstitution, String> id;
	public static volatile SingularAttribute<AcquiringInstitution, String> merchantCountry;
	public static volatile SingularAttribute<AcquiringInstitution, Integer> activationAdviceProcessing;
	public static volatile SingularAttribute<AcquiringInstitution, String> merchantCity;
	public static volatile SingularAttribute<AcquiringInstitution, String> merchantPostCode;
	public static volatile SingularAttribute<AcquiringInstitution, Boolean> clientSessionsEnabled;
	public static volatile SingularAttribute<AcquiringInstitution, String> alternativeMappedId;
	public static volatile SingularAttribute<AcquiringInstitution, Integer> reversalActivationProcessing;
	public static volatile SingularAttribute<AcquiringInstitution, Integer> creditAdviceProcessing;
	public static volatile SingularAttribute<AcquiringInstitution, String> hostAcquiringInstitutionId;
	public static volatile SingularAttribute<AcquiringInstitution, Boolean> hostCaptureEnabled;
	public static volatile SingularAttribute<AcquiringInstitution, Boolean> ignoreMappedMerchantId;
	public static volatile SingularAttribute<AcquiringInstitution, Integer> debitAdviceProcessing;
	public static volatile SingularAttribute<AcquiringInstitution, Integer> reversalAdviceProcessing;
	public static volatile SingularAttribute<AcquiringInstitution, String> name;
	public static volatile SingularAttribute<AcquiringInstitution, Boolean> balticMerchant;

	/**
	 * Each constant spells the attribute name exactly, including case, as in
	 * acquiringInstitutionpk with a lowercase pk; a mismatch still compiles but fails when the
	 * query is built.
	 */
	public static final String REVERSAL_PROCESSING_MODE = "reversalProcessingMode";
	public static final String TRACK2_REQUIRED_FOR_ADVICE = "track2RequiredForAdvice";
	public static final String REQUIRE_GTI = "requireGti";
	public static final String SETTLEMENT_LEVEL = "settlementLevel";
	public static final String RECEIPT_PROFILES = "receiptProfiles";
	public static final String ACQUIRING_INSTITUTIONPK = "acquiringInstitutionpk";
	public static final String ACQUIRING_INSTITUTION_ID = "acquiringInstitutionId";
	public static final String REVERSAL_NEEDS_APPROVED_AUTH = "reversalNeedsApprovedAuth";
	public static final String INCLUDE_MAPPED_MERCHANT_ID_IN_P44 = "includeMappedMerchantIdInP44";
	public static final String STIP_ENABLED_FOR_REFUNDS = "stipEnabledForRefunds";
	public static final String ENABLED = "enabled";
	public static final String MERCHANT_NAME = "merchantName";
	public static final String ROUTE_NAME = "routeName";
	public static final String IGNORE_MERCHANT_ACCEPTOR_NAME = "ignoreMerchantAcceptorName";
	public static final String SETTLEMENT_CONCURRENCY_MODE = "settlementConcurrencyMode";
	public static final String SETTLEMENT_METHODS = "settlementMethods";
	public static final String USE_CARD_ACQUIRER_ID = "useCardAcquirerId";
	public static final String SESSION_MANAGEMENT_MODE = "sessionManagementMode";
	public static final String HOST = "host";
	public static final String ID = "id";
	public static final String MERCHANT_COUNTRY = "merchantCountry";
	public static final String ACTIVATION_ADVICE_PROCESSING = "activationAdviceProcessing";
	public static final String MERCHANT_CITY = "merchantCity";
	public static final String MERCHANT_POST_CODE = "merchantPostCode";
	public static final String CLIENT_SESSIONS_ENABLED = "clientSessionsEnabled";
	public static final String ALTERNATIVE_MAPPED_ID = "alternativeMappedId";
	public static final String REVERSAL_ACTIVATION_PROCESSING = "reversalActivationProcessing";
	public static final String CREDIT_ADVICE_PROCESSING = "creditAdviceProcessing";
	public static final String HOST_ACQUIRING_INSTITUTION_ID = "hostAcquiringInstitutionId";
	public static final String HOST_CAPTURE_ENABLED = "hostCaptureEnabled";
	public static final String IGNORE_MAPPED_MERCHANT_ID = "ignoreMappedMerchantId";
	public static final String DEBIT_ADVICE_PROCESSING = "debitAdviceProcessing";
	public static final String REVERSAL_ADVICE_PROCESSING = "reversalAdviceProcessing";
	public static final String NAME = "name";
	public static final String BALTIC_MERCHANT = "balticMerchant";

}
