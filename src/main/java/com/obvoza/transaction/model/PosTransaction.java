/*
 * Holds one card payment transaction as a JPA entity and a JAXB root element, carrying the request
 * data from the terminal, the host's response and status, and links to terminal, agreement,
 * session and child records. Only fields without @Transient are persisted, and because the
 * accessor type is NONE only getters marked @XmlElement appear in XML, so the stored data and the
 * exported data differ. The integer constants define status, capture, entry mode, verification,
 * capability and condition-code values, and the is* methods classify a transaction by comparing
 * hostStatus, captureStatus, conditionCode or terminalCapability with them. Setting the PAN also
 * derives a masked copy that is stored, while the raw PAN column is never written by this entity.
 * Child rows for additional data, amounts and transaction data are attached through add methods
 * that set the back-reference the mapping relies on.
 */
package com.obvoza.transaction.model;

import com.obvoza.ecommerce.transaction.receiver.v1.AdditionalResponseData;
import com.obvoza.transaction.encryption.type.EncryptionProfile;
import com.obvoza.transaction.model.util.AdditionalDataIdentifiers;
import com.obvoza.transaction.token.model.CardToken;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.Type;

/**
 * The entity name, and so the default table name, comes from the class name, as does the XML root
 * element, so renaming the class changes the mapping and the XML root at once.
 */
@Entity
@XmlRootElement
@XmlAccessorType(value = XmlAccessType.NONE)
public class PosTransaction implements Serializable {

    /**
     * Fixed at 1, so Java serialization compares only this value and not the fields; changing
     * field types without changing it can make previously serialized instances fail to read back.
     */
    static final long serialVersionUID = 1L;

    // Status codes
    public static final int SENT_TO_HOST = 0;

    /**
     * isDeclined treats every hostStatus from DECLINED_LOWER_LIMIT to DECLINED_UPPER_LIMIT
     * inclusive, 1 to 89, as a decline, so HOST_IS_DOWN (11) and HOST_TIMEOUT (12) count as
     * declined too. A new failure code placed in this range is picked up by isDeclined with no
     * other change; one placed at 90 or above is not.
     */
    public static final int DECLINED_LOWER_LIMIT = 1;
    public static final int DECLINED_BY_HOST = 10;
    public static final int HOST_IS_DOWN = 11;
    public static final int HOST_TIMEOUT = 12;
    public static final int HOST_BLOCKED = 13;
    public static final int DECLINED_BY_POSPAY = 20;
    public static final int UNKNOWN_STATUS = 21;
    public static final int INVALID_KSN = 22;
    public static final int SERVICE_UNSUPPORTED = 23;
    public static final int DECLINED_UPPER_LIMIT = 89;

    /**
     * The 90 to 93 band is the pending range. isPending and isPendingFailed match only 90 and 91
     * exactly, while isReversed accepts any linked reversal at 90 or higher, so a reversal that is
     * still pending already marks its original as reversed.
     */
    public static final int PENDING = 90;
    public static final int PENDING_FAILED = 91;    
    public static final int PENDING_FAILED_HANDLED_BY_POS = 92;
    public static final int PENDING_FAILED_HANDLED_BY_MERCHANT = 93;

    /**
     * isApproved tests hostStatus >= APPROVED_LIMIT, so every value of 100 or more counts as
     * approved. APPROVED_LIMIT and APPROVED_BY_HOST share the value 100, so isApprovedByHost is
     * true exactly at that limit, while APPROVED_BY_POSPAY (110) is approved but not by host.
     */
    public static final int APPROVED_LIMIT = 100;
    public static final int PLUGIN_FAILED = 101;
    public static final int APPROVED_BY_HOST = 100;
    public static final int APPROVED_BY_POSPAY = 110;

    // Advice
    public static final int ONLINE = 1;
    /**
     * No method in this class compares any field with these three values; they are only exposed as
     * constants for other code.
     */
    public static final int OFFLINE_ADVICE = 2;
    public static final int MANUAL_OFFLINE = 3;

    // Capture
    public static final int CAPTURE_NONE = 0;
    /**
     * Values for captureStatus, which starts at CAPTURE_NONE. setCaptureRequired, setCaptureFailed
     * and setCaptureRejected each overwrite it, so the latest call wins and any earlier state is
     * lost.
     */
    public static final int CAPTURE_REQUIRED = 1;
    public static final int CAPTURE_FAILED = 2;
    public static final int CAPTURE_REJECTED = 3;

    // Specifies the account type
    public static final int DEFAULT_ACCOUNT_TYPE = 0;
    /**
     * The account type field defaults to 0, which equals DEFAULT_ACCOUNT_TYPE, so a transaction
     * whose account type is never set reads as the default.
     */
    public static final int DEBIT_ACCOUNT_TYPE = 1;
    public static final int CREDIT_ACCOUNT_TYPE = 2;

    // Entry mode
    public static final int PAN_ENTRY_MODE_MAGNETIC_STRIPE    = 1;
    /**
     * There is no constant for 6, and entryMode defaults to 0, which matches none of these values
     * until setEntryMode is called.
     */
    public static final int PAN_ENTRY_MODE_MANUAL             = 2;
    public static final int PAN_ENTRY_MODE_CHIP_CARD          = 3;
    public static final int PAN_ENTRY_MODE_BARCODE_SCAN       = 4;
    public static final int PAN_ENTRY_MODE_CONTACTLESS        = 5;
    public static final int PAN_ENTRY_MODE_CONTACTLESS_ONLY   = 7;

    // Customer verification method
    public static final int VERIFICATION_METHOD_PIN = 1;
    /**
     * There is no constant for 4, and verificationMethod defaults to 0, which matches none of
     * these values until it is set.
     */
    public static final int VERIFICATION_METHOD_SIGNATURE = 2;
    public static final int VERIFICATION_METHOD_CONFIRM = 3;
    public static final int VERIFICATION_METHOD_3DSECURE = 5;
    public static final int VERIFICATION_METHOD_CVC2 = 6;
    public static final int VERIFICATION_METHOD_NONE = 7;
    
    // Terminal capability
    public static final int TERMINAL_CAPABILITY_KEY_ENTRY = 1;
    /**
     * Capabilities are bit flags, each a distinct power of two, so one terminalCapability value
     * combines several with |. For example KEY_ENTRY | MAGNETIC_STRIPE | ICC | PIN_ENTRY gives 1 +
     * 2 + 4 + 256 = 263, and testing one capability means masking with & rather than comparing
     * with ==.
     */
    public static final int TERMINAL_CAPABILITY_MAGNETIC_STRIPE = 2;
    public static final int TERMINAL_CAPABILITY_ICC = 4;
    public static final int TERMINAL_CAPABILITY_ICC_CONTACTLESS = 8;
    public static final int TERMINAL_CAPABILITY_ICC_CONTACTLESS_ONLY = 16;
    public static final int TERMINAL_CAPABILITY_PIN_ENTRY = 256;

    // Condition codes
    public static final int CONDITION_CODE_NORMAL_PRESENTMENT = 0;
    /**
     * Condition codes are whole values, not flags: the classifiers compare conditionCode with ==,
     * except isOfflinePurchase, which takes the range from 71 to
     * CONDITION_CODE_OFFLINE_MANUAL_LASTING + 2, that is 79. Some codes belong to several groups;
     * 57 counts as recurring, initial and e-commerce at once.
     */
    public static final int CONDITION_CODE_UNATTENDED_RETAIN = 2;
    public static final int CONDITION_CODE_MOTO = 8;
    public static final int CONDITION_CODE_PETROL_SELF_SERVICE = 27;
    public static final int CONDITION_CODE_RECURRING_INITIAL_ECOMMERCE = 57;
    public static final int CONDITION_CODE_RECURRING = 58;
    public static final int CONDITION_CODE_ECOMMERCE = 59;
    public static final int CONDITION_CODE_RECURRING_ECOMMERCE = 60;
    public static final int CONDITION_CODE_TECHNICAL_REVERSAL = 61;
    public static final int CONDITION_CODE_MANUAL_REVERSAL = 62;
    public static final int CONDITION_CODE_OFFLINE = 71;
    public static final int CONDITION_CODE_OFFLINE_MANUAL = 72;
    public static final int CONDITION_CODE_OFFLINE_UNAUTHORIZED = 75;
    public static final int CONDITION_CODE_OFFLINE_LASTING = 76;
    public static final int CONDITION_CODE_OFFLINE_MANUAL_LASTING = 77;
    public static final int CONDITION_CODE_MASS_TRANSIT_AUTHORIZATION = 91;
    public static final int CONDITION_CODE_MASS_TRANSIT_MERCHANT_INITIATED_DEBT_RECOVERY_AUTHORIZATION = 92;
    public static final int CONDITION_CODE_MASS_TRANSIT_CARDHOLDER_INITIATED_DEBT_RECOVERY_AUTHORIZATION = 93;
    public static final int CONDITION_CODE_MASS_TRANSIT_EOD_AUTHORIZATION = 94;
    public static final int CONDITION_CODE_MASS_TRANSIT_WEB_DEBT_RECOVERY_AUTHORIZATION = 95;

    // Primary fields.
    @Id @GeneratedValue
    private Long txId;
    /**
     * Set to the current time whenever the object is constructed, including when the persistence
     * provider instantiates it through the no-argument constructor; on load the stored column
     * value then replaces it.
     */
    private Date serverTime = new Date(); // Server time.

    @Transient
    private Date hostSentTime;

    @Transient
    private Date hostReceivedTime;

    @Transient
    private Date clientSentTime;

    // The Multimerchant allocation (number or index on station)
    @Transient
    private Integer multiMerchant;

    // The Terminal model and version
    @Transient
    private String terminalVersion;

    /**
     * Fetched lazily; isReversed reads this transaction's type and status, which loads the linked
     * row on first access.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    private PosTransaction linkedTx;

    /**
     * Self-reference stored in a column named next and fetched lazily; this class only stores and
     * returns it and never follows it.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "next")
    private PosTransaction next;
    
    @ManyToOne
    private Agreement agreement;

    /**
     * Persist, merge and refresh cascade to the terminal, so saving a transaction that holds a new
     * Terminal also saves that terminal, while removing the transaction does not cascade to it.
     */
    @ManyToOne(cascade = {CascadeType.MERGE, CascadeType.PERSIST, CascadeType.REFRESH})
    private Terminal terminal;

    // Session
    @ManyToOne
    private HostSession sessionRef;

    // Transaction type.
    @org.hibernate.annotations.Type(type = "com.obvoza.transaction.model.hibernate.TransactionTypeType")
    private TransactionType txType;
    /**
     * Both type fields use the custom Hibernate types named in their annotations for column
     * mapping. The two-argument setTransactionType sets both at once, while the one-argument form
     * leaves serviceType as it was.
     */
    @org.hibernate.annotations.Type(type = "com.obvoza.transaction.model.hibernate.ServiceTypeType")
    private ServiceType serviceType;

    // Secure stored PAN
    private String viewablePan;

    // Read-only columns, never inserted or updated.
    @Column(insertable=false, updatable=false)
    private String pan;

    @Column(insertable=false, updatable=false)
    private String cardExpiration;

    @Column(insertable=false, updatable=false)
    private String serviceCode;


    // Transaction parameters.
    private int stan;
    private Date transactionTime;
    private Date transmissionTime;
    private int conditionCode;

    private int entryMode;
    private int verificationMethod;

    /**
     * offlineMode and offlineAttempts are plain persisted ints that this class only stores,
     * exports and prints in toString.
     */
    private int offlineMode;
    private int offlineAttempts;

    private String terminalReference;
    private String posReference;

    private String operatorId;
    /**
     * Also read and written through the authorization reference number accessors, so both names
     * refer to one stored value.
     */
    private Long otNumber;
    private int accountType;

    @ManyToOne
    private ShiftSession shift;

    @ManyToOne
    private ReportSession reportSession;
    
   // Amounts.
    private long totalAmount;
    
    @Deprecated
    private Long extraAmount;

    /**
     * Mapped through the custom Hibernate type named in the annotation.
     */
    @org.hibernate.annotations.Type(type = "com.obvoza.transaction.model.hibernate.CurrencyType")
    private Currency currency;

    // 3-D Secure fields.
    private String xid;
    private String eci;
    private String sli;
    private String programVersion;

    @Transient
    AdditionalResponseData.RetryAllowed retryAllowed;


    @Transient
    private String cavv;

    @Transient
    private String cavvAlgorithm;

    @Transient
    private String ucaf;

    /**
     * The column named ucaf holds this value, not the transient ucaf field, so only what is set
     * through setEncryptedUcaf is stored; getUcaf returns null on a freshly loaded entity until
     * something sets the plain value again.
     */
    @Column(name = "ucaf")
    private String encryptedUcaf;
    private String masterPassId;

    private String orderId;
    private String documentId;
    private String mastercardTraceId;
    
    @Transient
    private String holderFirstName;
    
    @Transient
    private String holderLastName;

    @Transient
    private String holderEmail;
    
    @Transient
    private String holderCompanyOrPerson;
    
    @Transient
    private String holderStreet;
    
    @Transient
    private String holderHouseNumber;
    
    @Transient
    private String holderCountryCode;
    
    @Transient
    private String holderZipCode;
    
    @Transient
    private String holderCity;
    
    @Transient
    private String holderPoBox;
    
    @Transient
    private String holderDateOfBirth;
    
    @Transient
    private String holderSalutation;

    @Transient
    private String cardHolderId;

    @Transient
    private String externalNonPaymentToken;

    @Transient
    private String paymentAccountReference;
    
    // Response fields.
    private String cavvResultCode;
    private String cvc2ResultCode;
    private Long clientTransactionId;
    /**
     * Starts at SENT_TO_HOST (0), which isReversable accepts, so a transaction whose response was
     * never recorded can still be reversed.
     */
    private int hostStatus = SENT_TO_HOST;
    private int captureStatus = CAPTURE_NONE;
    private String responseCode;
    private String responseText;
    private String authCode;

    /**
     * -1 means not yet assigned; the first setStan while this is negative copies the STAN here, so
     * the two match unless setHostStan assigns a different value.
     */
    private int hostStan = -1;

    private String clientResponseCode;

    /**
     * The AdditionalData side owns the relation through its posTransaction field, and cascade ALL
     * saves and deletes items together with the transaction. Items passed to
     * setAdditionalDataItems keep whatever posTransaction they already had, whereas
     * addAdditionalDataItem sets it.
     */
    @OneToMany(mappedBy = "posTransaction", cascade = CascadeType.ALL, targetEntity=AdditionalData.class)
    private List<AdditionalData> additionalDataItems = new ArrayList<AdditionalData>();

    /**
     * Raw bytes persisted in the row, kept apart from the itemised additionalDataItems and from
     * the transient hostAdditionalData.
     */
    private byte[] additionalData;

    @Transient
    private byte[] hostAdditionalData;

    private boolean repeat;

    // Advice
    private boolean advice;

    // Stip
    private Boolean stip = false;

    // ICC
    private byte[] iccDataToHost;
    private byte[] iccDataFromHost;
    private byte[] issuerScriptResults;

    /**
     * Same ownership rules as additionalDataItems: addAdditionalAmount sets the back-reference,
     * the setter does not.
     */
    @OneToMany(mappedBy = "posTransaction", cascade = CascadeType.ALL, targetEntity=AdditionalAmount.class)
    private List<AdditionalAmount> additionalAmounts = new ArrayList<AdditionalAmount>();
    
    @OneToMany(mappedBy = "posTransaction", cascade = CascadeType.ALL, targetEntity=AdditionalTransactionData.class)
    private List<AdditionalTransactionData> additionalTransactionData = new ArrayList<AdditionalTransactionData>();

    /**
     * Stored by enum constant name, so renaming an EncryptionProfile constant stops existing rows
     * from mapping back, while reordering the constants does not affect them.
     */
    @Enumerated(EnumType.STRING)
    private EncryptionProfile preferredEncryptionProfile;

    // Internal transient stuff.
    @Transient
    private String track2;
    /**
     * Held only in memory; toString leaves it out entirely.
     */
    @Transient
    private String cvc2 = null;
    @Transient
    private String clientProtocol;

    /**
     * Persisted binary column; the setter keeps the caller's array reference as given, so later
     * changes to that array show up here.
     */
    private byte[] encryptedData;

    @Transient
    private SecurityInfo pinData = null;

    /**
     * Persisted as a nullable Integer holding the TERMINAL_CAPABILITY_ bit flags; isEmvTerminal
     * unboxes it, so that method needs a non-null value.
     */
    private Integer terminalCapability;

    private Integer clientSessionId;

    @Transient
    private Integer hostSessionId;

    @Transient
    private String incomingMessageProtocol;

    @Transient
    private Integer hostId;

    @Transient
    private Integer issuerId;

    @Transient
    private String clientShiftId = null;

    @Transient
    private SecurityInfo macData = null;

    @Transient
    private PendingRequest pendingRequest;

    /**
     * -1 means no original STAN was given, the same convention as hostStan; being transient, it is
     * gone after the entity is reloaded.
     */
    @Transient
    private int originalStan = -1;

    @Transient
    private Date originalTransactionTime;

    @Transient
    private Integer pedId;

    @Transient
    private Long originalTransactionId;
    
    @Transient
    private Integer merchantId;

    @Transient
    private Integer terminalId;

    @Transient
    private PendingTransactionQueue safQueue;

    @Transient
    private Integer clientAcquiringInstitutionId;

    // Reconciliation fields
    @Transient
    private AbstractSession reconciliationValues;

    // indicates this transaction is pending or pending-failed
    @Transient
    private boolean pendingProcessing;

    @Transient
    private String cardToken;

    @Transient
    private Integer ecrIssuerId;

    @Transient
    private String voucher;

    @Transient
    private String balance;

    @Transient
    private String redemptionAccountNumber;

    @Transient
    private String voucherExpirationDate;

    @Transient
    private String productionDate;

    @Transient
    private byte[] receiptFields;

    @Transient
    private byte[] termsAndConditions;

    @Transient
    private Integer originalTerminalId;

    @Transient
    private Integer p44Version;

    @Transient
    private boolean gamblingTransaction;

    @Transient
    private Date overrideTransmissionTime;

    @Transient
    private boolean initialRecurring;

    @Transient
    private String traceId;

    /**
     * Null means not set explicitly; isMobilePay then falls back to the MOBILEPAY additional data
     * item, and isVipps does the same for vipps with the VIPPS item.
     */
    @Transient
    private Boolean mobilePay;

    @Transient
    private Boolean vipps;
    
    @Transient
    private boolean legacyCashback;

    @Transient
    private Integer hostIssuerId;

    @Transient
    private byte[] additionalDataS120;

    @Transient
    private String originalStoredCredential;

    @Transient
    private String subsequentStoredCredential;

    @Transient
    private String scaExemption;

    @Transient
    private String paymentInformation;

    @Transient
    private String paymentIndicator;

    @Transient
    private boolean initialStoredCredential;

    @Transient
    private boolean storedCredential;

    @Transient
    private boolean merchantInitiated;

    @Transient
    private boolean cardHolderInitiated;

    @Transient
    private boolean receiverInitiatedStoredCredential;
    
    /**
     * Starts as an empty Optional so getToken can be queried with isPresent without a null check,
     * as long as setToken is never given null.
     */
    @Transient
    private Optional<CardToken> token = Optional.empty();

    /**
     * Persisted; toString prints N/A while it is null.
     */
    private String cardProductName;

    @Transient
    private boolean onMassTransitDenyList = false;

    @Transient
    private String panTokenData;

    @Transient
    private String panTokenIndicator;

    @Transient
    private boolean poolTransaction;

    /**
     * No-argument constructor used by JPA and JAXB; every field keeps its declared default,
     * including serverTime at the current time, hostStan at -1 and stip at false.
     */
    public PosTransaction() {

    }

    /**
     * The id is generated by the persistence provider, so it is null until the entity is first
     * persisted, and there is no setter.
     */
    @XmlElement
    public Long getTxId() {
        return txId;
    }

    @XmlElement
    public Date getServerTime() {
        return serverTime;
    }

    public void setServerTime(Date serverTime) {
        this.serverTime = serverTime;
    }

    @XmlElement
    public Date getHostSentTime() {
        return hostSentTime;
    }

    public void setHostSentTime(Date hostSentTime) {
        this.hostSentTime = hostSentTime;
    }

    @XmlElement
    public Date getHostReceivedTime() {
        return hostReceivedTime;
    }

    public void setHostReceivedTime(Date hostReceivedTime) {
        this.hostReceivedTime = hostReceivedTime;
    }

    @XmlElement
    public Date getClientSentTime() {
        return clientSentTime;
    }

    public void setClientSentTime(Date clientSentTime) {
        this.clientSentTime = clientSentTime;
    }

    @XmlElement
    public Terminal getTerminal() {
        return terminal;
    }

    public void setTerminal(Terminal terminal) {
        this.terminal = terminal;
    }

    /**
     * Walks from terminal to merchant and returns an immutable empty set when either link is null,
     * so callers can always iterate; otherwise it returns the merchant's own set.
     */
    public Set<NonPaymentTokenSubscription> getNonPaymentTokenSubscriptions() {
        if (terminal == null)
            return Collections.emptySet();
        Merchant merchant = terminal.getMerchant();
        if (merchant == null)
            return Collections.emptySet();
        return merchant.getNonPaymentTokenSubscriptions();
    }

    /**
     * Linear scan returning the first subscription whose issuerId field equals the argument. With
     * several matches the one returned depends on the set's iteration order, and an empty Optional
     * comes back when nothing matches or no terminal or merchant is attached.
     */
    public Optional<NonPaymentTokenSubscription> findNonpaymentTokenSubscriptionByIssuer(String issuer) {
        Set<NonPaymentTokenSubscription> subscriptions = getNonPaymentTokenSubscriptions();
        for (NonPaymentTokenSubscription subscription : subscriptions) {
            if (subscription.issuerId.equals(issuer))
                return Optional.of(subscription);
        }
        return Optional.empty();
    }

    public String getTerminalVersion() {
        return terminalVersion;
    }

    public void setTerminalVersion(String terminalVersion) {
        this.terminalVersion = terminalVersion;
    }

    @XmlElement
    public Agreement getAgreement() {
        return agreement;
    }

    public void setAgreement(Agreement agreement) {
        this.agreement = agreement;
    }

    public PosTransaction getLinkedTx() {
        return linkedTx;
    }

    public void setLinkedTx(PosTransaction linkedTx) {
        this.linkedTx = linkedTx;
    }

    public PosTransaction getNext() {
        return next;
    }

    public void setNext(PosTransaction next) {
        this.next = next;
    }

    @XmlElement
    public int getConditionCode() {
        return conditionCode;
    }

    public void setConditionCode(int conditionCode) {
        this.conditionCode = conditionCode;
    }

    @XmlElement
    public Long getExtraAmount() {
        return extraAmount;
    }

    public void setExtraAmount(Long extraAmount) {
        this.extraAmount = extraAmount;
    }

    @XmlElement
    public long getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }

    @XmlElement
    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    @XmlElement
    public String getXid() {
        return xid;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

    @XmlElement
    public String getEci() {
        return eci;
    }

    public void setEci(String eci) {
        this.eci = eci;
    }

    @XmlElement
    public String getSli() {
        return sli;
    }

    public void setSli(String sli) {
        this.sli = sli;
    }

    @XmlElement
    public String getProgramVersion() {
        return programVersion;
    }

    public void setProgramVersion(String programVersion) {
        this.programVersion = programVersion;
    }

    @XmlElement
    public String getCavv() {
        return cavv;
    }

    public void setCavv(String cavv) {
        this.cavv = cavv;
    }

    public AdditionalResponseData.RetryAllowed getRetryAllowed() {
        return retryAllowed;
    }

    public void setRetryAllowed(AdditionalResponseData.RetryAllowed retryAllowed) {
        this.retryAllowed = retryAllowed;
    }
    public String getCavvAlgorithm() {
        return cavvAlgorithm;
    }

    public void setCavvAlgorithm(String cavvAlgorithm) {
        this.cavvAlgorithm = cavvAlgorithm;
    }

    @XmlElement
    public String getCavvResultCode() {
        return cavvResultCode;
    }

    public void setCavvResultCode(String cavvResultCode) {
        this.cavvResultCode = cavvResultCode;
    }

    @XmlElement
    public String getUcaf() {
        return ucaf;
    }

    public void setUcaf(String ucaf) {
        this.ucaf = ucaf;
    }

    @XmlElement
    public String getMasterPassId() {
        return masterPassId;
    }

    public void setMasterPassId(String masterPassWalletId) {
        this.masterPassId = masterPassWalletId;
    }

    @XmlElement
    public String getCvc2ResultCode() {
        return cvc2ResultCode;
    }

    public void setCvc2ResultCode(String cvc2ResultCode) {
        this.cvc2ResultCode = cvc2ResultCode;
    }

    @XmlElement
    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    @XmlElement
    public String getTerminalReference() {
        return terminalReference;
    }

    public void setTerminalReference(String terminalReference) {
        this.terminalReference = terminalReference;
    }

    @XmlElement
    public String getPosReference() {
        return posReference;
    }

    public void setPosReference(String posReference) {
        this.posReference = posReference;
    }

    @XmlElement
    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    @Deprecated
    public Long getOtNumber() {
        return otNumber;
    }

    @Deprecated
    public void setOtNumber(Long otNumber) {
        this.otNumber = otNumber;
    }

    @XmlElement
    public Integer getMultiMerchant() {
        return multiMerchant;
    }

    public void setMultiMerchant(Integer multiMerchant) {
        this.multiMerchant = multiMerchant;
    }

    @XmlElement
    public ShiftSession getShift() {
        return shift;
    }

    public void setShift(ShiftSession shift) {
        this.shift = shift;
    }

    @XmlElement
    public ReportSession getReportSession() {
        return reportSession;
    }

    public void setReportSession(ReportSession report) {
        this.reportSession = report;
    }

    @XmlElement
    public int getEntryMode() {
        return entryMode;
    }

    public void setEntryMode(int entryMode) {
        this.entryMode = entryMode;
    }

    @XmlElement
    public int getVerificationMethod() {
        return verificationMethod;
    }

    public void setVerificationMethod(int verificationMethod) {
        this.verificationMethod = verificationMethod;
    }

    @XmlElement
    public int getOfflineMode() {
        return offlineMode;
    }

    public void setOfflineMode(int offlineMode) {
        this.offlineMode = offlineMode;
    }

    @XmlElement
    public int getOfflineAttempts() {
        return offlineAttempts;
    }

    public void setOfflineAttempts(int offlineAttempts) {
        this.offlineAttempts = offlineAttempts;
    }

    @XmlElement
    public String getCardExpiration() {
        return cardExpiration;
    }

    public void setCardExpiration(String cardExpiration) {
        this.cardExpiration = cardExpiration;
    }

    @XmlElement
    public Date getTransactionTime() {
        return transactionTime;
    }

    public void setTransactionTime(Date transactionTime) {
        this.transactionTime = transactionTime;
    }

    @XmlElement
    public int getStan() {
        return stan;
    }

    /**
     * Also seeds hostStan, but only while it is negative: starting from -1, setStan(42) sets both
     * to 42, and a later setStan(43) changes only stan, leaving hostStan at 42. A negative STAN
     * keeps hostStan negative, so the next call seeds it again.
     */
    public void setStan(int stan) {
        this.stan = stan;
        if (hostStan < 0)
            hostStan = stan;
    }

    @XmlElement
    public int getHostStan() {
        return hostStan;
    }

    /**
     * Overrides the value seeded by setStan; setting it negative again lets the next setStan
     * overwrite it.
     */
    public void setHostStan(int hostStan) {
        this.hostStan = hostStan;
    }

    @XmlElement
    public Date getTransmissionTime() {
        return transmissionTime;
    }

    public void setTransmissionTime(Date transmissionTime) {
        this.transmissionTime = transmissionTime;
    }

    @XmlElement
    public TransactionType getTransactionType() {
        return txType;
    }

    @XmlElement
    public ServiceType getServiceType() {
        return serviceType;
    }

    /**
     * isFinancial, isReversal, isReconciliation, isAuthorization, isCredit and isDebit all read
     * txType, so this changes every one of those answers.
     */
    public void setTransactionType(TransactionType txType, ServiceType serviceType) {
        this.txType = txType;
        this.serviceType = serviceType;
    }

    public void setTransactionType(TransactionType txType) {
        this.txType = txType;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    @XmlElement
    public String getPan() {
        return pan;
    }

    /**
     * Stores the raw PAN in memory and derives viewablePan from it. The pan column is neither
     * inserted nor updated, so only the masked viewablePan reaches the table through this entity;
     * passing null clears both.
     */
    public void setPan(String pan) {
        this.pan = pan;
        setViewablePan(pan);
    }

    @XmlElement
    public String getViewablePan() {
        return viewablePan;
    }

    /**
     * Keeps a prefix and suffix and stars the middle: more than 12 characters keeps the first 6
     * and last 4, 8 to 12 keeps the first 4 and last 3, and 7 or fewer is copied unchanged. For
     * 1234567890123456 the result is 123456******3456.
     */
    private void setViewablePan(String realPan) {
        if (realPan == null) {
            viewablePan = null;
            return;
        }

        // Pads the 6-character prefix with stars up to the length minus 4, then appends the last
        // 4, so the result is as long as the input; 13 digits give 6 kept, 3 stars and 4 kept.
        if (realPan.length() > 12) {
            viewablePan = realPan.substring(0, 6);
            viewablePan = rightPad(viewablePan, '*', realPan.length() - 4);
            viewablePan = viewablePan + realPan.substring(realPan.length() - 4);
        } else if (realPan.length() > 7) {
            // Same shape with a 4-character prefix and a 3-character suffix: 1234567890 becomes
            // 1234 padded to 7 as 1234***, plus 890, giving 1234***890.
            viewablePan = realPan.substring(0, 4);
            viewablePan = rightPad(viewablePan, '*', realPan.length() - 3);
            viewablePan = viewablePan + realPan.substring(realPan.length() - 3);
        } else {
            // Values of 7 characters or fewer are kept whole, the empty string included.
            viewablePan = realPan;
        }
    }

    /**
     * Appends paddingChar until base reaches finalLength; a base that is already that long or
     * longer comes back unchanged, never truncated.
     */
    private static String rightPad(String base, char paddingChar, int finalLength) {

        int currentLength = base.length();
        if (currentLength >= finalLength)
            return base;

        // Sized to the target length so appending the padding needs no growth.
        StringBuffer res = new StringBuffer(finalLength);
        res.append(base);

        while (res.length() < finalLength)
            res.append(paddingChar);

        return res.toString();
    }

    /**
     * Static form of the same masking as setViewablePan, with the same three length bands and null
     * for null; toString uses it to mask the external non-payment token.
     */
    public static String maskPan(String pan) {
        if (pan == null) {
            return null;
        } else if (pan.length() > 12) {
            String masked = pan.substring(0, 6);
            masked = rightPad(masked, '*', pan.length() - 4);
            masked = masked + pan.substring(pan.length() - 4);
            return masked;
        } else if (pan.length() > 7) {
            String masked = pan.substring(0, 4);
            masked = rightPad(masked, '*', pan.length() - 3);
            masked = masked + pan.substring(pan.length() - 3);
            return masked;
        } else {
            return pan;
        }
    }

    /**
     * Null-safe: without a transaction type it reports false instead of delegating to the type.
     */
    public boolean isFinancial() {
        if (txType == null)
            return false;
        return txType.isFinancial();
    }

    /**
     * Null-safe in the same way as isFinancial; isAuthorization relies on this when txType is
     * missing.
     */
    public boolean isReversal() {
        if (txType == null)
            return false;
        return txType.isReversal();
    }

    public void setPoolTransaction(boolean poolTransaction) {
        this.poolTransaction = poolTransaction;
    }

    public boolean isPoolTransaction() {
        return poolTransaction;
    }

    /**
     * Compares with the RECONCILIATION constant by equals and is false when no type is set.
     */
    public boolean isReconciliation() {
        if (txType == null)
            return false;
        return txType.equals(TransactionType.RECONCILIATION);
    }

    /**
     * Short-circuits on isApproved, so an unapproved transaction is never credit; an approved one
     * needs txType set, because txType is dereferenced directly here, unlike in isFinancial.
     */
    public boolean isCredit() {
        return isApproved() && txType.isFinancial() && txType.isCredit();
    }

    /**
     * Same shape as isCredit, using the type's debit flag.
     */
    public boolean isDebit() {
        return isApproved() && txType.isFinancial() && txType.isDebit();
    }

    @XmlElement
    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    @XmlElement
    public String getClientResponseCode() {
        return clientResponseCode;
    }

    public void setClientResponseCode(String clientResponseCode) {
        this.clientResponseCode = clientResponseCode;
    }

    @XmlElement
    public String getResponseText() {
        return responseText;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }

    /**
     * A status of 110 gives true and 93 gives false.
     */
    public boolean isApproved() {
        return hostStatus >= APPROVED_LIMIT;
    }

    /**
     * Inclusive on both ends, so 1 and 89 are declines, while 0 (SENT_TO_HOST) and 90 (PENDING)
     * are not.
     */
    public boolean isDeclined() {
        return hostStatus >= DECLINED_LOWER_LIMIT && hostStatus <= DECLINED_UPPER_LIMIT;
    }

    /**
     * True only when the linked transaction is itself a reversal with a status of 90 or above, so
     * pending, pending-failed and approved reversals all count, while a linked reversal at status
     * 12 does not, and no link at all gives false.
     */
    public boolean isReversed() {
        return (linkedTx != null
            && linkedTx.isReversal()
            && linkedTx.getHostStatus() >= PENDING);
    }

    /**
     * Reversal is possible when no answer has been recorded (0), when the host timed out (12) or
     * when the status is 100 or more; a decline such as 10, or any pending status from 90 to 93,
     * returns false.
     */
    public boolean isReversable() {
        return hostStatus == SENT_TO_HOST
            || hostStatus >= APPROVED_LIMIT
            || hostStatus == HOST_TIMEOUT;
    }

    @XmlElement
    public int getHostStatus() {
        return hostStatus;
    }

    public void setHostStatus(int hostStatus) {
        this.hostStatus = hostStatus;
    }

    /**
     * Exact match on 100, the same value as APPROVED_LIMIT.
     */
    public boolean isApprovedByHost() {
        return hostStatus == APPROVED_BY_HOST;
    }

    public boolean isHostTimeOut() {
        return hostStatus == HOST_TIMEOUT;
    }

    public boolean isApprovedByPosPay() {
        return hostStatus == APPROVED_BY_POSPAY;
    }

    @XmlElement
    public int getCaptureStatus() {
        return captureStatus;
    }

    public void setCaptureStatus(int captureStatus) {
        this.captureStatus = captureStatus;
    }

    /**
     * Passing false resets to CAPTURE_NONE whatever the previous status was, including a recorded
     * failure or rejection.
     */
    public void setCaptureRequired(boolean value) {
        captureStatus = value ? CAPTURE_REQUIRED : CAPTURE_NONE;
    }

    public boolean isCaptureRequired() {
        return captureStatus == CAPTURE_REQUIRED;
    }

    /**
     * Overwrites any earlier capture status, including CAPTURE_REJECTED.
     */
    public void setCaptureFailed() {
        captureStatus = CAPTURE_FAILED;
    }

    public boolean isCaptureFailed() {
        return captureStatus == CAPTURE_FAILED;
    }

    @XmlElement
    public HostSession getSession() {
        return sessionRef;
    }

    /**
     * Overwrites any earlier capture status, including CAPTURE_FAILED.
     */
    public void setCaptureRejected() {
        captureStatus = CAPTURE_REJECTED;
    }

    public void setSession(HostSession session) {
        this.sessionRef = session;
    }

    /**
     * Returns 0 when no host session is attached, so that case cannot be told apart from a session
     * whose id is 0.
     */
    public int getSessionId() {
        if (sessionRef == null)
            return 0;
        else
            return sessionRef.getSessionId();
    }

    /**
     * Returns the live list, so elements added through it go straight into the mapped collection
     * without the back-reference that addAdditionalDataItem sets.
     */
    public List<AdditionalData> getAdditionalDataItems() {
        return additionalDataItems;
    }

    /**
     * Linear search returning the first item whose id equals the argument, or null when none does;
     * id must not be null, since equals is called on it.
     */
    public AdditionalData getAdditionalDataItem(String id) {
        for (AdditionalData ad : additionalDataItems)
          if (id.equals(ad.getId()))
            return ad;
        return null;
    }

    public void setAdditionalDataItems(List<AdditionalData> additionalDataItems) {
        this.additionalDataItems = additionalDataItems;
    }

    /**
     * Sets the back-reference before adding so the owning side of the mapping points here when the
     * transaction is saved; adding the same item twice puts it in the list twice.
     */
    public void addAdditionalDataItem(AdditionalData additionalDataItem) {
        additionalDataItem.setPosTransaction(this);
        additionalDataItems.add(additionalDataItem);
    }

    /**
     * Routes each element through addAdditionalDataItem so every item gets its back-reference.
     */
    public void addAdditionalDataItems(Collection<AdditionalData> items) {
        for (AdditionalData i : items)
            addAdditionalDataItem(i);
    }

    /**
     * Live list, like getAdditionalDataItems; adding through it skips the back-reference.
     */
    public List<AdditionalAmount> getAdditionalAmounts() {
        return additionalAmounts;
    }

    public void setAdditionalAmounts(List<AdditionalAmount> additionalAmounts) {
        this.additionalAmounts = additionalAmounts;
    }

    /**
     * Same pattern as addAdditionalDataItem: back-reference first, then the list, with no
     * duplicate check.
     */
    public void addAdditionalAmount(AdditionalAmount additionalAmount) {
        additionalAmount.setPosTransaction(this);
        additionalAmounts.add(additionalAmount);
    }

    /**
     * Returns the first amount whose type equals amountType, or null; every stored amount needs a
     * non-null type, because equals is called on it, while a null argument simply matches nothing.
     */
    public AdditionalAmount getAdditionalAmountOfType(String amountType) {
        for (AdditionalAmount a : additionalAmounts)
            if (a.getAdditionalAmountType().equals(amountType))
                return a;
        return null;
    }

    /**
     * Same scan as getAdditionalAmountOfType, reporting only whether a match exists.
     */
    public boolean hasAdditionalAmountOfType(String amountType) {
        for (AdditionalAmount a : additionalAmounts)
            if (a.getAdditionalAmountType().equals(amountType))
                return true;
        return false;
    }

    @XmlElement
    public String getServiceCode() {
        return serviceCode;
    }

    public void setAdditionalData(byte[] additionalData) {
        this.additionalData = additionalData;
    }

    @XmlElement
    public byte[] getAdditionalData() {
        return additionalData;
    }

    public void setHostAdditionalData(byte[] hostAdditionalData) {
        this.hostAdditionalData = hostAdditionalData;
    }

    @XmlElement
    public byte[] getHostAdditionalData() {
        return hostAdditionalData;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    @XmlElement
    public boolean isRepeat() {
        return repeat;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    /**
     * Builds a log line that leaves out raw card data: the PAN appears only masked, track2 only as
     * present or not, XID, CAVV and UCAF as placeholders, CVC2 not at all, and the external token
     * through maskPan. Related sessions and the agreement are printed by primary key only.
     */
    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder(1000);
        buf.append("PosTransaction[");

        buf.append("id=");
        buf.append(getTxId());
        buf.append(',');

        buf.append("serverTime=");
        // Dates use the default locale's date-time format, so the text varies between machines; a
        // null date prints as N/A.
        if (serverTime == null)
            buf.append("N/A");
        else
            buf.append(DateFormat.getDateTimeInstance().format(getServerTime()));
        buf.append(',');

        buf.append("transactionTime=");
        if (transactionTime == null)
            buf.append("N/A");
        else
            buf.append(DateFormat.getDateTimeInstance().format(getTransactionTime()));
        buf.append(',');

        buf.append("transmissionTime=");
        if (transmissionTime == null)
            buf.append("N/A");
        else
            buf.append(DateFormat.getDateTimeInstance().format(getTransmissionTime()));
        buf.append(',');

        buf.append("cardProductName=");
        if (cardProductName == null)
            buf.append("N/A");
        else
            buf.append(this.getCardProductName());
        buf.append(',');

        buf.append("txType=");
        buf.append(getTransactionType());
        buf.append(",");

        buf.append("serviceType=");
        buf.append(getServiceType());
        buf.append(',');

        buf.append("advice=");
        buf.append(this.isAdvice());
        buf.append(',');

        buf.append("repeat=");
        buf.append(this.isRepeat());
        buf.append(',');

        buf.append("viewablePan=");
        buf.append(getViewablePan());
        buf.append(',');
        buf.append("track2=");
        buf.append((getTrack2() != null) ? "<present>" : "<not present>");
        buf.append(',');
        buf.append("stan=");
        buf.append(getStan());
        buf.append(',');
        buf.append("conditionCode=");
        buf.append(getConditionCode());
        buf.append(',');
        buf.append("entryMode=");
        buf.append(getEntryMode());
        buf.append(',');
        buf.append("verificationMethod=");
        buf.append(getVerificationMethod());
        buf.append(',');
        buf.append("offlineMode=");
        buf.append(getOfflineMode());
        buf.append(',');
        buf.append("offlineAttempts=");
        buf.append(getOfflineAttempts());
        buf.append(',');
        buf.append("terminalReference=");
        buf.append(getTerminalReference());
        buf.append(',');
        buf.append("operatorId=");
        buf.append(getOperatorId());
        buf.append(',');
        buf.append("otNumber=");
        buf.append(getOtNumber());
        buf.append(',');
        buf.append("totalAmount=");
        buf.append(getTotalAmount());
        buf.append(',');
        buf.append("extraAmount=");
        buf.append(getExtraAmount());
        buf.append(',');
        buf.append("clientSessionId=");
        buf.append(getClientSessionId());
        buf.append(',');
        buf.append("currency=");
        buf.append(getCurrency());
        buf.append(',');
        buf.append("hostStatus=");
        buf.append(getHostStatus());
        buf.append(',');
        buf.append("captureStatus=");
        buf.append(getCaptureStatus());
        buf.append(',');
        buf.append("responseCode=");
        buf.append(getResponseCode());
        buf.append(',');
        buf.append("responseText=");
        buf.append(getResponseText());
        buf.append(',');
        buf.append("authCode=");
        buf.append(getAuthCode());
        buf.append(',');
        buf.append("hostStan=");
        buf.append(getHostStan());
        buf.append(',');
        buf.append("clientResponseCode=");
        buf.append(getClientResponseCode());
        buf.append(',');
        buf.append("terminal=");
        // Printed through Terminal's own toString, so whatever that method includes appears here.
        buf.append(getTerminal());
        buf.append(',');
        buf.append("terminalCapability=");
        buf.append(getTerminalCapability());
        buf.append(',');
        buf.append("eci=");
        buf.append(getEci());
        buf.append(',');
        buf.append("xid=");
        buf.append(getXid() != null ? "<xid>" : "null");
        buf.append(',');
        buf.append("cavv=");
        buf.append(getCavv() != null ? "<cavv>" : "null");
        buf.append(',');
        buf.append("ucaf=");
        buf.append(getUcaf() != null ? "<ucaf>" : "null");
        buf.append(',');
        buf.append("masterPassId=");
        buf.append(getMasterPassId());
        buf.append(',');
        buf.append("sessionRef=");
        // Only the primary key of each related session is printed, so the related object itself is
        // not rendered into the line.
        buf.append(getSession() != null ? getSession().getSessionPK() : "N/A");
        buf.append(',');
        buf.append("shift=");
        buf.append(getShift() != null ? getShift().getSessionPK() : "N/A");
        buf.append(',');
        buf.append("reportSession=");
        buf.append(getReportSession() != null ? getReportSession().getSessionPK() : "N/A");
        buf.append(',');
        buf.append("agreement=");
        buf.append(getAgreement() != null ? getAgreement().getAgreementPK() : "N/A");
        buf.append(',');
        buf.append("paymentAccountReference=");
        buf.append((getPaymentAccountReference() != null) ? getPaymentAccountReference() : "N/A");
        buf.append(',');
        buf.append("external token=");
        // maskPan applies the PAN bands to the token, so a 16-character token shows its first 6
        // and last 4 characters with stars between.
        buf.append((getExternalNonPaymentToken() != null) ? maskPan(getExternalNonPaymentToken()) : "N/A");
        buf.append(']');
        return buf.toString();
    }

    @XmlElement
    public byte[] getIccDataFromHost() {
        return iccDataFromHost;
    }

    public void setIccDataFromHost(byte[] iccDataFromHost) {
        this.iccDataFromHost = iccDataFromHost;
    }

    public byte[] getIccDataToHost() {
        return iccDataToHost;
    }

    public void setIccDataToHost(byte[] iccDataToHost) {
        this.iccDataToHost = iccDataToHost;
    }

    @XmlElement
    public byte[] getIssuerScriptResults() {
        return issuerScriptResults;
    }

    public void setIssuerScriptResults(byte[] issuerScriptResults) {
        this.issuerScriptResults = issuerScriptResults;
    }

    @XmlElement
    public String getTrack2() {
        return this.track2;
    }

    public void setTrack2(String track2) {
        this.track2 = track2;
    }

    @XmlElement
    public String getCvc2() {
        return this.cvc2;
    }

    public void setCvc2(String cvc2) {
        this.cvc2 = cvc2;
    }

    @XmlElement
    public String getClientProtocol() {
        return clientProtocol;
    }

    public void setClientProtocol(String clientProtocol) {
        this.clientProtocol = clientProtocol;
    }

    @XmlElement
    public byte[] getEncryptedData() {
        return encryptedData;
    }

    public void setEncryptedData(byte[] encryptedData) {
        this.encryptedData = encryptedData;
    }

    @XmlElement
    public int getAccountType() {
        return this.accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public SecurityInfo getPinData() {
        return this.pinData;
    }

    public void setPinData(SecurityInfo pinData) {
        this.pinData = pinData;
    }

    @XmlElement
    public Integer getTerminalCapability() {
        return this.terminalCapability;
    }

    public void setTerminalCapability(Integer terminalCapability) {
        this.terminalCapability = terminalCapability;
    }

    @XmlElement
    public Integer getHostId() {
        return this.hostId;
    }

    public void setHostId(Integer hostId) {
        this.hostId = hostId;
    }

    @XmlElement
    public Integer getIssuerId() {
        return this.issuerId;
    }

    public void setIssuerId(Integer issuerId) {
        this.issuerId = issuerId;
    }

    @XmlElement
    public String getClientShiftId() {
        return clientShiftId;
    }

    public void setClientShiftId(String clientShiftId) {
        this.clientShiftId = clientShiftId;
    }

    public SecurityInfo getMacData() {
        return macData;
    }

    public void setMacData(SecurityInfo macData) {
        this.macData = macData;
    }

    public PendingRequest getPendingRequest() {
        return this.pendingRequest;
    }

    public void setPendingRequest(PendingRequest pendingRequest) {
        this.pendingRequest = pendingRequest;
    }

    public String getIncomingMessageProtocol() {
        return this.incomingMessageProtocol;
    }

    public void setIncomingMessageProtocol(String incomingMessageProtocol) {
        this.incomingMessageProtocol = incomingMessageProtocol;
    }

    @XmlElement
    public Integer getClientSessionId() {
        return clientSessionId;
    }

    public void setClientSessionId(Integer clientSessionId) {
        this.clientSessionId = clientSessionId;
    }

    @XmlElement
    public int getOriginalStan() {
        return originalStan;
    }

    public void setOriginalStan(int originalStan) {
        this.originalStan = originalStan;
    }

    @XmlElement
    public Date getOriginalTransactionTime() {
        return originalTransactionTime;
    }

    public void setOriginalTransactionTime(Date originalTransactionTime) {
        this.originalTransactionTime = originalTransactionTime;
    }

    /**
     * Takes a primitive and boxes it, so pedId stays null only until this is first called.
     */
    public void setPedId(int pedId) {
        this.pedId = pedId;
    }

    public Integer getPedId() {
        return pedId;
    }

    public Long getOriginalTransactionId() {
        return originalTransactionId;
    }

    public void setOriginalTransactionId(Long originalTxId) {
        this.originalTransactionId = originalTxId;
    }

    public void setClientTransactionId(Long clientTxId) {
        clientTransactionId = clientTxId;
    }

    @XmlElement
    public Long getClientTransactionId() {
        return clientTransactionId;
    }

    public void setAdvice(boolean advice) {
        this.advice = advice;
    }

    @XmlElement
    public boolean isAdvice() {
        return advice;
    }

    public String getHolderFirstName() {
        return holderFirstName;
    }

    public void setHolderFirstName(String holderFirstName) {
        this.holderFirstName = holderFirstName;
    }

    public String getHolderLastName() {
        return holderLastName;
    }

    public void setHolderLastName(String holderLastName) {
        this.holderLastName = holderLastName;
    }

    public String getHolderEmail() {
        return holderEmail;
    }

    public void setHolderEmail(String holderEmail) {
        this.holderEmail = holderEmail;
    }

    public String getHolderCompanyOrPerson() {
        return holderCompanyOrPerson;
    }

    public void setHolderCompanyOrPerson(String holderCompanyOrPerson) {
        this.holderCompanyOrPerson = holderCompanyOrPerson;
    }

    public String getHolderStreet() {
        return holderStreet;
    }

    public void setHolderStreet(String holderStreet) {
        this.holderStreet = holderStreet;
    }

    public String getHolderHouseNumber() {
        return holderHouseNumber;
    }

    public void setHolderHouseNumber(String holderHouseNumber) {
        this.holderHouseNumber = holderHouseNumber;
    }

    public String getHolderCountryCode() {
        return holderCountryCode;
    }

    public void setHolderCountryCode(String holderCountryCode) {
        this.holderCountryCode = holderCountryCode;
    }

    public String getHolderZipCode() {
        return holderZipCode;
    }

    public void setHolderZipCode(String holderZipCode) {
        this.holderZipCode = holderZipCode;
    }

    public String getHolderCity() {
        return holderCity;
    }

    public void setHolderCity(String holderCity) {
        this.holderCity = holderCity;
    }

    public String getHolderPoBox() {
        return holderPoBox;
    }

    public void setHolderPoBox(String holderPoBox) {
        this.holderPoBox = holderPoBox;
    }

    public String getHolderDateOfBirth() {
        return holderDateOfBirth;
    }

    public void setHolderDateOfBirth(String holderDateOfBirth) {
        this.holderDateOfBirth = holderDateOfBirth;
    }

    public String getHolderSalutation() {
        return holderSalutation;
    }

    public void setHolderSalutation(String holderSalutation) {
        this.holderSalutation = holderSalutation;
    }

    public String getCardHolderId() {
        return cardHolderId;
    }

    public void setCardHolderId(String cardHolderId) {
        this.cardHolderId = cardHolderId;
    }

    public String getExternalNonPaymentToken() {
        return externalNonPaymentToken;
    }

    public void setExternalNonPaymentToken(String externalNonPaymentToken) {
        this.externalNonPaymentToken = externalNonPaymentToken;
    }

    public String getPaymentAccountReference() {
        return paymentAccountReference;
    }

    public void setPaymentAccountReference(String paymentAccountReference) {
        this.paymentAccountReference = paymentAccountReference;
    }

    /**
     * MOTO is the single code 8.
     */
    public boolean isMoto() {
        return conditionCode == CONDITION_CODE_MOTO;
    }

    /**
     * Recurring covers 58, 60 and 57; plain e-commerce 59 is not recurring.
     */
    public boolean isRecurring() {
        return conditionCode == CONDITION_CODE_RECURRING
            || conditionCode == CONDITION_CODE_RECURRING_ECOMMERCE
            || conditionCode == CONDITION_CODE_RECURRING_INITIAL_ECOMMERCE;
    }

    // Travel transaction contain documentId
    public boolean isTravel() {
        // Needs an e-commerce or MOTO condition code and any non-null documentId, even an empty
        // one.
        return (isECommerce() || isMoto()) && documentId != null;
    }

    /**
     * Initial covers 58 and 57; 60 is recurring but not initial. This is independent of the
     * transient initialRecurring flag, which has its own setter.
     */
    public boolean isInitial() {
        return conditionCode == CONDITION_CODE_RECURRING
            || conditionCode == CONDITION_CODE_RECURRING_INITIAL_ECOMMERCE;
    }

    /**
     * E-commerce covers 59, 60 and 57, so 57 is e-commerce, recurring and initial all at once.
     */
    public boolean isECommerce() {
        return conditionCode == CONDITION_CODE_ECOMMERCE
            || conditionCode == CONDITION_CODE_RECURRING_ECOMMERCE
            || conditionCode == CONDITION_CODE_RECURRING_INITIAL_ECOMMERCE;
    }

    public boolean isMassTransitAuthorization() {
        return conditionCode == CONDITION_CODE_MASS_TRANSIT_AUTHORIZATION;
    }

    public boolean isMassTransitEODAuthorization() {
        return conditionCode == CONDITION_CODE_MASS_TRANSIT_EOD_AUTHORIZATION;
    }

    public boolean isMassTransitMerchantInitiatedDebtRecoveryAuthorization() {
        return conditionCode == CONDITION_CODE_MASS_TRANSIT_MERCHANT_INITIATED_DEBT_RECOVERY_AUTHORIZATION;
    }

    public boolean isMassTransitCardholderInitiatedDebtRecoveryAuthorization() {
        return conditionCode == CONDITION_CODE_MASS_TRANSIT_CARDHOLDER_INITIATED_DEBT_RECOVERY_AUTHORIZATION;
    }

    public boolean isMassTransitWebDebtRecovery() {
        return conditionCode == CONDITION_CODE_MASS_TRANSIT_WEB_DEBT_RECOVERY_AUTHORIZATION;
    }

    /**
     * Debt recovery is any of 92, 93 or 95.
     */
    public boolean isMassTransitDebtRecovery() {
        return isMassTransitMerchantInitiatedDebtRecoveryAuthorization()
                || isMassTransitCardholderInitiatedDebtRecoveryAuthorization()
                || isMassTransitWebDebtRecovery();
    }

    /**
     * Mass transit is 91, 94 or a debt recovery code, so the full set is 91 through 95.
     */
    public boolean isMassTransitTransaction() {
        return (isMassTransitAuthorization() || isMassTransitEODAuthorization() || isMassTransitDebtRecovery());
    }

    /**
     * Accepts 71 through 79 inclusive: 71 is CONDITION_CODE_OFFLINE and 77 + 2 is 79, so 73, 74,
     * 78 and 79, which have no constants here, also count.
     */
    public boolean isOfflinePurchase() {
        return conditionCode >= CONDITION_CODE_OFFLINE && conditionCode <= CONDITION_CODE_OFFLINE_MANUAL_LASTING + 2;
    }

    /**
     * Compares the type by reference with AUTHORIZATION and then excludes reversal types;
     * isReversal is null-safe, and a null type fails the first test anyway.
     */
    public boolean isAuthorization() {
        return txType == TransactionType.AUTHORIZATION && !isReversal();
    }

    public boolean isPetrolSelfService() {
        return isPetrolSelfService(conditionCode);
    }

    /**
     * Static so code holding only a condition code can classify it without an instance.
     */
    public static boolean isPetrolSelfService(int conditionCode) {
        return conditionCode == CONDITION_CODE_PETROL_SELF_SERVICE;
    }

    /**
     * Masks with ICC | ICC_CONTACTLESS = 4 | 8 = 12: a capability of 262 (2 + 4 + 256) gives 262 &
     * 12 = 4, so true, while 3 gives 0, so false. ICC_CONTACTLESS_ONLY (16) is not in the mask, so
     * 16 alone gives false.
     */
    public boolean isEmvTerminal() {
        int iccCaps = TERMINAL_CAPABILITY_ICC | TERMINAL_CAPABILITY_ICC_CONTACTLESS;
        return (terminalCapability & iccCaps) != 0;
    }

    public void setHostSessionId(Integer sessionNumber) {
        this.hostSessionId = sessionNumber;
    }

    public Integer getHostSessionId() {
        return hostSessionId;
    }

    /**
     * Exact match on 90; codes 92 and 93 are reported by neither this nor isPendingFailed.
     */
    public boolean isPending() {
        return hostStatus == PENDING;
    }

    public boolean isPendingFailed() {
        return hostStatus == PENDING_FAILED;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public void setTerminalId(Integer terminalId) {
        this.terminalId = terminalId;
    }

    public Integer getTerminalId() {
        return terminalId;
    }

    public void setClientAcquiringInstitutionId(Integer clientAcquiringInstitutionId) {
        this.clientAcquiringInstitutionId = clientAcquiringInstitutionId;
    }

    public Integer getClientAcquiringInstitutionId() {
        return clientAcquiringInstitutionId;
    }

    public void setReconciliationValues(AbstractSession reconciliationValues) {
        this.reconciliationValues = reconciliationValues;
    }

    public AbstractSession getReconciliationValues() {
        return reconciliationValues;
    }

    public void setPendingProcessing(boolean pendingProcessing) {
        this.pendingProcessing = pendingProcessing;
    }

    public boolean isPendingProcessing() {
        return pendingProcessing;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @XmlElement
    public String getOrderId() {
        return orderId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    @XmlElement
    public String getDocumentId() {
        return documentId;
    }

    public void setMastercardTraceId(String traceId) {
        this.mastercardTraceId = traceId;
    }

    @XmlElement
    public String getMastercardTraceId() {
        return mastercardTraceId;
    }

    /**
     * Intentional alias.
     */
    public void setAuthorizationReferenceNumber(Long authorizationReferenceNumber) {
        // Writes otNumber through its deprecated setter, so this name and getOtNumber share one
        // persisted value.
        setOtNumber(authorizationReferenceNumber);
    }

    /**
     * Intentional alias.
     */
    @XmlElement
    public Long getAuthorizationReferenceNumber() {
        // getOtNumber has no @XmlElement, so XML carries the shared value only under this getter's
        // name.
        return getOtNumber();
    }

    public String getCardToken() {
        return cardToken;
    }

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public void setEcrIssuerId(Integer ecrIssuerId) {
        this.ecrIssuerId = ecrIssuerId ;
    }

    public Integer getEcrIssuerId() {
        return this.ecrIssuerId ;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    public String getVoucher() {
        return this.voucher;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBalance() {
        return this.balance;
    }

    public String getRedemptionAccountNumber() {
        return redemptionAccountNumber;
    }

    public void setRedemptionAccountNumber(String redemptionAccountNumber) {
        this.redemptionAccountNumber = redemptionAccountNumber;
    }

    public String getVoucherExpirationDate() {
        return voucherExpirationDate;
    }

    public void setVoucherExpirationDate(String expirationDate) {
        this.voucherExpirationDate = expirationDate;
    }

    public String getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public byte[] getReceiptFields() {
        return receiptFields;
    }

    public void setReceiptFields(byte[] receiptFields) {
        this.receiptFields = receiptFields;
    }

    public byte[] getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(byte[] termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public Integer getOriginalTerminalId() {
        return originalTerminalId;
    }

    public void setOriginalTerminalId(Integer originalTerminalId) {
        this.originalTerminalId = originalTerminalId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public Integer getP44Version() {
        return p44Version;
    }

    public void setP44Version(Integer p44Version) {
        this.p44Version = p44Version;
    }

    public boolean isGamblingTransaction() {
        return gamblingTransaction;
    }

    public void setGamblingTransaction(boolean gamblingTransaction) {
        this.gamblingTransaction = gamblingTransaction;
    }

    public boolean isInitialRecurring() {
        return initialRecurring;
    }

    public void setInitialRecurring(boolean initialRecurring) {
        this.initialRecurring = initialRecurring;
    }


    public Date getOverrideTransmissionTime() {
        return overrideTransmissionTime;
    }

    public void setOverrideTransmissionTime(Date overrideTransmissionTime) {
        this.overrideTransmissionTime = overrideTransmissionTime;
    }

    /**
     * An explicit setMobilePay wins; otherwise the answer comes from the MOBILEPAY additional data
     * item, true only when its value is exactly the string 1, and false when the item is missing.
     */
    public boolean isMobilePay() {
        if (mobilePay == null) {
            AdditionalData ad = getAdditionalDataItem("MOBILEPAY");
            if (ad != null && "1".equals(ad.getValue()))
                return true;
            return false;
        }
        // Unboxed only after the null case has been handled above.
        return mobilePay;
    }

    /**
     * After this call the additional data item is no longer consulted, because the field is no
     * longer null.
     */
    public void setMobilePay(boolean mobilePay) {
        this.mobilePay = mobilePay;
    }

    /**
     * Same fallback as isMobilePay, using the VIPPS item and the vipps field.
     */
    public boolean isVipps() {
        if (vipps == null) {
            AdditionalData ad = getAdditionalDataItem("VIPPS");
            if (ad != null && "1".equals(ad.getValue()))
                return true;
            return false;
        }
        return vipps;
    }

    public void setVipps(boolean vipps) {
        this.vipps = vipps;
    }

    /**
     * Either wallet flag, each resolved explicitly or through its additional data item.
     */
    public boolean isWallet() {
        return isVipps() || isMobilePay();
    }

    /**
     * True when an additional data item with the created-token identifier exists and its value is
     * not null; an empty value still counts.
     */
    public boolean isPosTokenized() {
        AdditionalData ad = getAdditionalDataItem(AdditionalDataIdentifiers.CREATED_TOKEN_ID.getName());

        return ad != null && ad.getValue() != null;
    }
    
    public boolean isLegacyCashback() {
        return legacyCashback;
    }
    
    public void setLegacyCashback(boolean legacyCashback) {
        this.legacyCashback = legacyCashback;
    }

    /**
     * The field starts as false, but setStip accepts null, so null is read as false here.
     */
    public boolean isStip() {
       return stip != null && stip;
    }

    public void setStip(Boolean stip) {
        this.stip = stip;
    }

    public Integer getHostIssuerId() {
        return hostIssuerId;
    }

    public void setHostIssuerId(Integer hostIssuerId) {
        this.hostIssuerId = hostIssuerId;
    }

    public byte[] getAdditionalDataS120() {
        return additionalDataS120;
    }

    public void setAdditionalDataS120(byte[] additionalDataS120) {
        this.additionalDataS120 = additionalDataS120;
    }

    public String getOriginalStoredCredential() {
        return originalStoredCredential;
    }

    public void setOriginalStoredCredential(String originalStoredCredential) {
        this.originalStoredCredential = originalStoredCredential;
    }

    public String getSubsequentStoredCredential() {
        return subsequentStoredCredential;
    }

    public void setSubsequentStoredCredential(String subsequentStoredCredential) {
        this.subsequentStoredCredential = subsequentStoredCredential;
    }

    public String getScaExemption() {
        return scaExemption;
    }

    public void setScaExemption(String scaExemption) {
        this.scaExemption = scaExemption;
    }

    public String getPaymentInformation() {
        return paymentInformation;
    }

    public void setPaymentInformation(String paymentInformation) {
        this.paymentInformation = paymentInformation;
    }

    public String getPaymentIndicator() {
        return paymentIndicator;
    }

    public void setPaymentIndicator(String paymentIndicator) {
        this.paymentIndicator = paymentIndicator;
    }

    public boolean isInitialStoredCredential() {
        return initialStoredCredential;
    }

    public void setInitialStoredCredential(boolean initialStoredCredential) {
        this.initialStoredCredential = initialStoredCredential;
    }

    public boolean isStoredCredential() {
        return storedCredential;
    }

    public void setStoredCredential(boolean storedCredential) {
        this.storedCredential = storedCredential;
    }

    public boolean isMerchantInitiated() {
        return merchantInitiated;
    }

    public void setMerchantInitiated(boolean merchantInitiated) {
        this.merchantInitiated = merchantInitiated;
    }

    public boolean isCardHolderInitiated() {
        return cardHolderInitiated;
    }

    public void setCardHolderInitiated(boolean cardHolderInitiated) {
        this.cardHolderInitiated = cardHolderInitiated;
    }

    public boolean isReceiverInitiatedStoredCredential() {
        return receiverInitiatedStoredCredential;
    }

    public void setReceiverInitiatedStoredCredential(boolean receiverInitiatedStoredCredential) {
        this.receiverInitiatedStoredCredential = receiverInitiatedStoredCredential;
    }

    public Optional<CardToken> getToken() {
        return token;
    }

    /**
     * These no-argument forms set the two initiator flags as an exclusive pair, unlike the
     * one-argument setters, each of which changes one flag alone and can leave both true or both
     * false.
     */
    public void setMerchantInitiated() {
        setMerchantInitiated(true);
        setCardHolderInitiated(false);
    }

    public void setCardHolderInitiated() {
        setMerchantInitiated(false);
        setCardHolderInitiated(true);
    }

    /**
     * Replaces the Optional itself; passing null makes getToken return null rather than an empty
     * Optional.
     */
    public void setToken(Optional<CardToken> token) {
        this.token = token;
    }

    /**
     * Clears the sensitive card data fields.
     */
    public void clearCardData() {
        // Nulls the raw PAN, track 2, expiry and service code plus the issuer and host ids.
        // viewablePan is not touched, so the masked PAN stays available, and since pan,
        // cardExpiration and serviceCode are read-only columns this changes only the in-memory
        // object.
        pan = null;
        track2 = null;
        cardExpiration = null;
        serviceCode = null;
        issuerId = null;
        hostId = null;
    }

    /**
     * Live list; entries added through it get no back-reference, unlike with
     * addAdditionalTransactionData.
     */
    public List<AdditionalTransactionData> getAdditionalTransactionData() {
        return additionalTransactionData;
    }

    /**
     * This returns the first entry flagged as overriding the preferred AID, or null when there is
     * none. Entries that do not record the flag are skipped.
     */
    public AdditionalTransactionData additionalTransactionDataForOverriddenApplication() {
        for (AdditionalTransactionData adt : additionalTransactionData)
            if (Boolean.TRUE.equals(adt.isPreferredAidOverridden()))
                return adt;
        return null;
    }

    /**
     * First entry whose selected AID is neither null nor empty, or null when no entry has one.
     */
    public AdditionalTransactionData additionalTransactionDataWithApplicationId() {
        for (AdditionalTransactionData adt : additionalTransactionData)
            if (adt.getSelectedAid() != null && !adt.getSelectedAid().isEmpty())
                return adt;
        return null;
    }

    /**
     * Highest application count over all entries, skipping null counts: with counts 2, null and 3
     * it returns 3, and with no entries or only null counts it returns 0.
     */
    public int getNumberOfEmvApplicationsOnChip() {
        int n = 0;
        for (AdditionalTransactionData adt : additionalTransactionData)
            if (adt.getNumberOfApplications() != null && adt.getNumberOfApplications() > n)
                n = adt.getNumberOfApplications();
        return n;
    }

    public void setAdditionalTransactionData(List<AdditionalTransactionData> additionalTransactionData) {
        this.additionalTransactionData = additionalTransactionData;
    }

    /**
     * Adds first and then sets the back-reference; either order leaves the same state, and
     * duplicates are not checked.
     */
    public void addAdditionalTransactionData(AdditionalTransactionData data) {
        additionalTransactionData.add(data);
        data.setPosTransaction(this);
    }

    /**
     * Walks agreement, then its card agent, and gives false as soon as either is missing.
     */
    public boolean isBonusLoyaltyCard() {
        return (getAgreement() != null && getAgreement().getCardAgent() != null && getAgreement().getCardAgent().isBonusLoyaltyCard());
    }

    public String getCardProductName() {
        return cardProductName;
    }

    public void setCardProductName(String cardProductName) {
        this.cardProductName = cardProductName;
    }

    public boolean isOnMassTransitDenyList() {
        return onMassTransitDenyList;
    }

    public void setOnMassTransitDenyList(boolean onMassTransitDenyList) {
        this.onMassTransitDenyList = onMassTransitDenyList;
    }

    public String getPanTokenData() {
        return panTokenData;
    }

    public void setPanTokenData(String panTokenData) {
        this.panTokenData = panTokenData;
    }

    public String getPanTokenIndicator() {
        return panTokenIndicator;
    }

    public void setPanTokenIndicator(String panTokenIndicator) {
        this.panTokenIndicator = panTokenIndicator;
    }

    public String getEncryptedUcaf() {
        return encryptedUcaf;
    }

    public void setEncryptedUcaf(final String encryptedUcaf) {
        this.encryptedUcaf = encryptedUcaf;
    }

    public EncryptionProfile getPreferredEncryptionProfile() {
        return preferredEncryptionProfile;
    }

    public void setPreferredEncryptionProfile(final EncryptionProfile pep) {
        preferredEncryptionProfile = pep;
    }
}
