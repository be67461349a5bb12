/*
 * Holds the persisted settings for one acquiring institution: its identifiers, merchant details,
 * owning host, ordered settlement methods, receipt profiles, and a set of flags and integer modes
 * read by the rest of the transaction code. Hibernate keeps it in its second-level cache. JAXB
 * serializes it with automatic access turned off, so only getters marked @XmlElement appear in
 * XML. Apart from the empty constructor and getSettlementMethod, which scans the settlement list,
 * each method reads or writes one field and does no validation.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * The configuration of a acquiring institution in the system.
 *
 */
@Entity
@Cache(usage=CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class AcquiringInstitution implements Serializable {

	static final long serialVersionUID = 1L;

	/**
	 * These are plain int codes rather than an enum, so the stored column holds these numbers and
	 * the setters accept any other int as well.
	 */
	public static final int SETTLEMENT_LEVEL_SINGLE_AGREEMENT = 0;
	public static final int SETTLEMENT_LEVEL_CARD_AGENT_AGREEMENTS = 1;
	public static final int SETTLEMENT_LEVEL_MERCHANT_AGREEMENTS = 2;

	/**
	 * Further groups of int codes. This class does not tie any group to a particular field, so
	 * their meaning lies with the code that reads the matching int fields.
	 */
	public static final int ADVICE_PROCESSING_FORWARD = 0;
	public static final int ADVICE_PROCESSING_STORE = 1;
	public static final int ADVICE_PROCESSING_STORE_AND_FORWARD = 2;

	public static final int POSPAY_MANAGED = 0;
	public static final int HOST_MANAGED = 1;
	public static final int CLIENT_MANAGED = 2;
	/**
	 * Code 3 extends the session group after CLIENT_MANAGED. Stored rows depend on these numbers
	 * staying fixed, so existing codes must not be renumbered.
	 */
	public static final int POSPAY_MANAGED_DATE_BASED_SESSION_ID = 3;

	public static final int TRANSPARENT = 0;
	public static final int LAST_ON_TERMINAL = 1;

	public static final int CONCURRENCY_MODE_PARALLEL = 0;
	public static final int CONCURRENCY_MODE_SEQUENTIAL = 1;

	/**
	 * Generated surrogate key, separate from both acquiringInstitutionId and id, and null before
	 * the first persist.
	 */
	@Id
	@GeneratedValue
	private Long acquiringInstitutionpk;

	/**
	 * A numeric identifier kept alongside the String id; nothing in this class keeps the two in
	 * step.
	 */
	private int acquiringInstitutionId;

	private String id;



	/**
	 * A string representing the identifier of the Acquiring Institution in the Host environment.
	 * In transaction implementations the Host might use an alphanumeric identifier while the POSpay
	 * system can use the 8-digit-only identifier internally. This field is utilized by the Host connection
	 * to transform the POSpay identifier to the one Host uses.
	 */
	private String hostAcquiringInstitutionId;


	/** One of the SETTLEMENT_LEVEL_* constants. */
	private int settlementLevel;


	/** Full textual name of the acquiring institution. */
	private String name;

	/** Name of the Merchant that will be sent as Card Acceptor Name or Printing Receipt.**/
	private String merchantName;

	private String merchantCity;
	private String merchantCountry;
	private String merchantPostCode;

	/**
	 * If the merchant requires that the mapped id the Acquiring Institution has one the terminal
	 * is sent on batch connections or in Point44 string.
	 */
	@Column(name="INCLUDE_MAPPED_MID_IN_P44")
	private Boolean includeMappedMerchantIdInP44;

	/**
	 * If the merchant has a second mapped id.
	 */
	private String alternativeMappedId;


	/**
	 * The host which this Acquiring relies on.
	 */
	@ManyToOne
	private Host host;

	/**
	 * Loaded eagerly with the institution and ordered by settlementIndex. CascadeType.ALL makes
	 * saving or deleting the institution save or delete its settlement methods too.
	 * SettlementMethod.acquiringInstitution owns the relation, so adding an element to this list
	 * alone does not set the foreign key.
	 */
	@OneToMany(mappedBy="acquiringInstitution", fetch=FetchType.EAGER, cascade=CascadeType.ALL)
	@OrderBy("settlementIndex")
	@Cache(usage=CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
	private List<SettlementMethod> settlementMethods = new LinkedList<>();

	/**
	 * Unlike settlementMethods, this list uses the default lazy fetch for one-to-many, so reading
	 * it after the Hibernate session has closed can fail. Cascade and ownership work as for
	 * settlementMethods.
	 */
	@OneToMany(mappedBy="acquiringInstitution", cascade=CascadeType.ALL)
	private List<ReceiptProfile> receiptProfiles = new LinkedList<>();



	private boolean ignoreMappedMerchantId;
	private boolean ignoreMerchantAcceptorName;
	/**
	 * Whether the client (e.g. POSpay Terminal or other terminal) should independently
	 * manage and open and close the Settlement Sessions.
	 *
	 * Defaults to false.
	 *
	 */
	private boolean clientSessionsEnabled;

	/**
	 * These ints default to 0 until set, and 0 is also the first code in each constant group
	 * above.
	 */
	private int debitAdviceProcessing;
	private int creditAdviceProcessing;
	private int activationAdviceProcessing;
	private int reversalAdviceProcessing;
	private int reversalProcessingMode;
	private int reversalActivationProcessing;

	private int sessionManagementMode;
	private int settlementConcurrencyMode;

	private boolean track2RequiredForAdvice;

	private boolean reversalNeedsApprovedAuth;

	private boolean stipEnabledForRefunds;

	private boolean useCardAcquirerId;
	private boolean hostCaptureEnabled;

	private boolean balticMerchant;
	private boolean requireGti;


	private String routeName;

	/**
	 * isEnabled returns false until setEnabled(true) is called.
	 */
	private boolean enabled;


	/**
	 * JPA and JAXB need this no-argument constructor to create instances before they fill the
	 * fields.
	 */
	public AcquiringInstitution() {
	}

	public void setAcquiringInstitutionId(int acquiringInstitutionId) {
		this.acquiringInstitutionId = acquiringInstitutionId;
	}

	@XmlElement
	public int getAcquiringInstitutionId() {
		return this.acquiringInstitutionId;
	}

	public void setHostAcquiringInstitutionId(String hostAcquiringInstitutionId) {
		this.hostAcquiringInstitutionId = hostAcquiringInstitutionId;
	}

	@XmlElement
	public String getHostAcquiringInstitutionId() {
		return this.hostAcquiringInstitutionId;
	}

	public void setId(String id) {
		this.id = id;
	}

	@XmlElement
	public String getId() {
		return this.id;
	}


	@XmlElement
	public int getDebitAdviceProcessing() {
		return debitAdviceProcessing;
	}


	public void setDebitAdviceProcessing(int debitAdviceProcessing) {
		this.debitAdviceProcessing = debitAdviceProcessing;
	}

	@XmlElement
	public int getCreditAdviceProcessing() {
		return creditAdviceProcessing;
	}

	public void setCreditAdviceProcessing(int creditAdviceProcessing) {
		this.creditAdviceProcessing = creditAdviceProcessing;
	}

	@XmlElement
	public int getReversalAdviceProcessing() {
		return reversalAdviceProcessing;
	}

	public void setReversalAdviceProcessing(int reversalAdviceProcessing) {
		this.reversalAdviceProcessing = reversalAdviceProcessing;
	}

	@XmlElement
	public int getReversalProcessingMode() {
		return reversalProcessingMode;
	}

	public void setReversalProcessingMode(int reversalProcessingMode) {
		this.reversalProcessingMode = reversalProcessingMode;
	}

	@XmlElement
	public int getReversalActivationProcessing() {
		return reversalActivationProcessing;
	}

	public void setReversalActivationProcessing(int reversalActivationProcessing) {
		this.reversalActivationProcessing = reversalActivationProcessing;
	}


	@XmlElement
	public int getActivationAdviceProcessing() {
		return this.activationAdviceProcessing;
	}

	public void setActivationAdviceProcessing(int activationAdviceProcessing) {
		this.activationAdviceProcessing = activationAdviceProcessing;
	}


	@XmlElement
    public int getSessionManagementMode() {
        return sessionManagementMode;
    }


    public void setSessionManagementMode(int sessionManagementMode) {
        this.sessionManagementMode = sessionManagementMode;
    }

    @XmlElement
	public boolean isTrack2RequiredForAdvice() {
		return track2RequiredForAdvice;
	}


	public void setTrack2RequiredForAdvice(boolean track2RequiredForAdvice) {
		this.track2RequiredForAdvice = track2RequiredForAdvice;
	}


	@XmlElement
	public boolean isReversalNeedsApprovedAuth() {
		return reversalNeedsApprovedAuth;
	}


	public void setReversalNeedsApprovedAuth(boolean reversalNeedsApprovedAuth) {
		this.reversalNeedsApprovedAuth = reversalNeedsApprovedAuth;
	}

	@XmlElement
    public boolean isStipEnabledForRefunds() {
        return stipEnabledForRefunds;
    }

    public void setStipEnabledForRefunds(boolean stipEnabledForRefunds) {
        this.stipEnabledForRefunds = stipEnabledForRefunds;
    }

    @XmlElement
	public boolean isIgnoreMappedMerchantId() {
		return ignoreMappedMerchantId;
	}

	public void setIgnoreMappedMerchantId(boolean ignoreMappedMerchantId) {
		this.ignoreMappedMerchantId = ignoreMappedMerchantId;
	}

	@XmlElement
    public boolean getIgnoreMerchantAcceptorName() { return ignoreMerchantAcceptorName;}

	public void setIgnoreMerchantAcceptorName(boolean ignoreMerchantAcceptorName){

		this.ignoreMerchantAcceptorName = ignoreMerchantAcceptorName;
	}

    @XmlElement
	public Long getAcquiringInstitutionPK() {
		return acquiringInstitutionpk;
	}

	public void setSettlementLevel(int reconcileLevel) {
		this.settlementLevel = reconcileLevel;
	}

	/**
	 * Get settlement level. The level decides how many settlement agreements the acquiring institution has.
	 * Can be SETTLEMENT_LEVEL_SINGLE_AGREEMENT, SETTLEMENT_LEVEL_CARD_AGENT_AGREEMENTS or SETTLEMENT_LEVEL_MERCHANT_AGREEMENTS.
	 */
	@XmlElement
	public int getSettlementLevel() {
		return settlementLevel;
	}

	@XmlElement
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@XmlElement
	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

    @XmlElement
	public String getMerchantCity() {
		return merchantCity;
	}

	public void setMerchantCity(String merchantCity) {
		this.merchantCity = merchantCity;
	}

    @XmlElement
	public String getMerchantCountry() {
		return merchantCountry;
	}

	public void setMerchantCountry(String merchantCountry) {
		this.merchantCountry = merchantCountry;
	}

	/**
	 * The relation is many-to-one, so several institutions can point to the same Host, and setting
	 * it changes only this row's foreign key.
	 */
	public void setHost(Host host) {
		this.host = host;
	}

    /**
     * JAXB writes the whole Host as a nested element, not just a reference to it.
     */
    @XmlElement
	public Host getHost() {
		return host;
	}

	@XmlElement
	public boolean isClientSessionsEnabled() {
		return clientSessionsEnabled;
	}

	public void setClientSessionsEnabled(boolean clientSessionsEnabled) {
		this.clientSessionsEnabled = clientSessionsEnabled;
	}


	/**
	 * Returns a list of all Settlement Methods configured for this acquiring institution,
	 * ordered by settlement index.
	 *
	 * @return a list of Settlement Methods.
	 */
	public List<SettlementMethod> getSettlementMethods() {
		return settlementMethods;
	}



	/**
	 * Searches the list in order and returns the first method whose settlementIndex equals index,
	 * or null when none matches; duplicate indexes resolve to the earliest entry in list order.
	 */
	public SettlementMethod getSettlementMethod(int index) {
		for (SettlementMethod sm : settlementMethods) {
			if (sm.getSettlementIndex() == index) {
				return sm;
			}
		}
		return null;
	}



	@XmlElement
	public boolean isUseCardAcquirerId() {
		return useCardAcquirerId;
	}

	public void setUseCardAcquirerId(boolean useCardAcquirerId) {
		this.useCardAcquirerId = useCardAcquirerId;
	}

	public List<ReceiptProfile> getReceiptProfiles() {
		return receiptProfiles;
	}

	/**
	 * Replaces the list reference only. Each profile in it still needs its own
	 * acquiringInstitution set, because that side owns the relation.
	 */
	public void setReceiptProfiles(List<ReceiptProfile> receiptProfiles) {
		this.receiptProfiles = receiptProfiles;
	}

	@XmlElement
	public boolean isHostCaptureEnabled() {
		return hostCaptureEnabled;
	}

	public void setHostCaptureEnabled(boolean hostCaptureEnabled) {
		this.hostCaptureEnabled = hostCaptureEnabled;
	}

	public void setBalticMerchant(boolean balticMerchant) {
		this.balticMerchant = balticMerchant;
	}

	@XmlElement
	public boolean isBalticMerchant() {
		return balticMerchant;
	}

	@XmlElement
	public String getRouteName() {
		return routeName;
	}

	public void setRouteName(String routeName) {
		this.routeName = routeName;
	}

	@XmlElement
    public String getMerchantPostCode() {
        return merchantPostCode;
    }

    public void setMerchantPostCode(String merchantPostCode) {
        this.merchantPostCode = merchantPostCode;
    }

	/**
	 * The value is a boxed Boolean and stays null when it was never set, so a caller that unboxes
	 * it into a boolean gets a NullPointerException in that case.
	 */
	@XmlElement
    public Boolean isIncludeMappedMerchantIdInP44() {
        return includeMappedMerchantIdInP44;
    }

    public void setIncludeMappedMerchantIdInP44(Boolean includeMappedMerchantIdInP44) {
        this.includeMappedMerchantIdInP44 = includeMappedMerchantIdInP44;
    }

	@XmlElement
    public String getAlternativeMappedId() {
        return alternativeMappedId;
    }

    public void setAlternativeMappedId(String alternativeMappedId) {
        this.alternativeMappedId = alternativeMappedId;
    }

	@XmlElement
	public boolean isRequireGti() {
		return this.requireGti;
	}

	public void setRequireGti(final boolean requireGti) {
		this.requireGti = requireGti;
	}


	@XmlElement
	public int getSettlementConcurrencyMode() {
		return settlementConcurrencyMode;
	}

	public void setSettlementConcurrencyMode(final int settlementConcurrencyMode) {
		this.settlementConcurrencyMode = settlementConcurrencyMode;
	}

	@XmlElement
	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
