/*
 * JPA entity, cached and marshalled to XML, that ties a CardIssuer to a Host and holds per-route
 * card settings. It owns the card and AID definitions through mappedBy links, so each child's card
 * agent reference decides the database link. The add, set and remove methods keep both sides of
 * those links in step. Service definitions are only read, and the EMV applications are joined
 * many-to-many through a separate table. getName, also used by toString, builds the label
 * "issuer@host".
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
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
 * Entities are kept in Hibernate's second-level cache; under NONSTRICT_READ_WRITE, a cached copy
 * can briefly differ from the database after an update.
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
@XmlRootElement 
@XmlAccessorType(XmlAccessType.NONE)
public class CardAgent implements Serializable {

	static final long serialVersionUID = 1L;
	
	@Id 
	@GeneratedValue
	private Long cardAgentpk;
	
	@ManyToOne
	private Host host;
	
	@ManyToOne
	private CardIssuer cardIssuer;
	
	/**
	 * All persistence operations cascade from the agent to its card definitions, and the list
	 * itself is also cached.
	 */
	@OneToMany(mappedBy = "cardAgent", cascade=CascadeType.ALL)
	@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
	private List<CardDefinition> cardDefinitions = new ArrayList<CardDefinition>();
	
	/**
	 * All persistence operations also cascade to the AID definitions; being a HashSet, it holds
	 * each definition only once by equals.
	 */
	@OneToMany(mappedBy = "cardAgent", cascade=CascadeType.ALL)
	private Set<AidDefinition> aidDefinitions = new HashSet<AidDefinition>();
	
	/**
	 * No cascade here, and the collection is loaded sorted by servicePriority.
	 */
	@OneToMany(mappedBy = "cardAgent")
	@OrderBy("servicePriority")
	private Set<ServiceDefinition> serviceDefinitions = new HashSet<ServiceDefinition>();
	
	private String hostIssuerId;

	private int clientMacAlgorithm;
	
	/**
	 * Starts at 30000 unless changed through setClientTimeout.
	 */
	private int clientTimeout = 30000;
	
	private String clientReceiptIssuerName;
	private String clientReceiptHostName;
	private String clientReceiptCardName;
	
	private String routeName;
	
	private int pinAlgorithm = 0;
	
	private long preAuthValue = 0l;
	
	private long preAuthResponseValue = 0l;
	
	private boolean localHandlingOnIssuerDown;
	
	private boolean prepaid;
	
	private int track2Format;

	private boolean asyncPayments;
	
	private boolean bonusLoyaltyCard;
	
	private boolean enabled;
	
	@ManyToOne
	private CardTypeNew cardType;
	
	/**
	 * The link rows live in card_agent_emv_applications, with columns card_agent and
	 * emv_application.
	 */
	@ManyToMany
	@JoinTable(name="card_agent_emv_applications", 
				joinColumns = @JoinColumn(name="card_agent"), 
				inverseJoinColumns = @JoinColumn(name="emv_application"))
	private Set<EmvApplication> emvApplications = new HashSet<EmvApplication>();

	
	@XmlElement
	public Long getCardAgentPK() {
		return cardAgentpk;
	}

	@Override
	public String toString() {
		// Delegates to getName, so the label shows the issuer and host names rather than the key.
		return this.getName();
	}

	@XmlElement
	public Host getHost() {
		return host;
	}

	public void setHost(final Host host) {
		this.host = host;
	}

	@XmlElement
	public CardIssuer getCardIssuer() {
		return cardIssuer;
	}

	public void setCardIssuer(final CardIssuer cardIssuer) {
		this.cardIssuer = cardIssuer;
	}

	
	public List<CardDefinition> getCardDefinitions() {
		return cardDefinitions;
	}

	/**
	 * Builds a fresh list and points each definition back at this agent, since the child side
	 * holds the database link. A null list or null element throws a NullPointerException.
	 */
	public void setCardDefinitions(final List<CardDefinition> defs) {
		List<CardDefinition> newDefs = new ArrayList<CardDefinition>();
		for (CardDefinition def : defs) {
			def.setCardAgent(this);
			newDefs.add(def);
		}
		this.cardDefinitions = newDefs;
	}

	public void addCardDefinition(final CardDefinition def) {
		// Takes the definition out of its previous owner's list first. If that owner is this
		// agent, the definition is removed and re-appended at the end, so it never appears twice.
		final CardAgent oldAgent = def.getCardAgent();
		if (oldAgent != null) {
			oldAgent.cardDefinitions.remove(def);
		}
		def.setCardAgent(this);
		cardDefinitions.add(def);
	}

	public boolean removeCardDefinition(final CardDefinition def) {
		// Ownership is checked by comparing primary keys, not instances: a definition whose agent
		// is another object with the same key still qualifies. Two unsaved agents both have null
		// keys, which count as equal. Returns false if the owner differs or the definition is not
		// in the list. The back reference is cleared only when removal succeeds.
		if (def != null && Objects.equals(def.getCardAgent().getCardAgentPK(), getCardAgentPK())) {
			boolean foundIt = cardDefinitions.remove(def);
			if (foundIt) {
				def.setCardAgent(null);
			}
			return foundIt;
		}
		return false;
	}
	
	public Set<AidDefinition> getAidDefinitions() {
		return aidDefinitions;
	}

	/**
	 * Same pattern as setCardDefinitions, but duplicates under equals collapse into one entry in
	 * the new HashSet.
	 */
	public void setAidDefinitions(final Set<AidDefinition> defs) {
		Set<AidDefinition> newDefs = new HashSet<AidDefinition>();
		for (AidDefinition def : defs) {
			def.setCardAgent(this);
			newDefs.add(def);
		}
		this.aidDefinitions = newDefs;
	}

	public void addAidDefinition(final AidDefinition def) {
		// Detaches from any previous owner before attaching here, so the definition stays in only
		// one agent's set.
		final CardAgent oldAgent = def.getCardAgent();
		if (oldAgent != null) {
			oldAgent.aidDefinitions.remove(def);
		}
		def.setCardAgent(this);
		aidDefinitions.add(def);
	}

	public boolean removeAidDefinition(final AidDefinition def) {
		// Works like removeCardDefinition: the owner is matched by key, and the back reference is
		// cleared only after a successful removal.
		if (def != null && Objects.equals(def.getCardAgent().getCardAgentPK(), getCardAgentPK())) {
			boolean foundIt = aidDefinitions.remove(def);
			if (foundIt) {
				def.setCardAgent(null);
			}
			return foundIt;
		}
		return false;
	}
	
	@XmlElement
	public String getHostIssuerId() {
		return hostIssuerId;
	}

	public void setHostIssuerId(String agentCardId) {
		this.hostIssuerId = agentCardId;
	}

	@XmlElement
	public String getRouteName() {
		return routeName;
	}

	public void setRouteName(String routeName) {
		this.routeName = routeName;
	}

	@XmlElement
	public int getPinAlgorithm() {
		return pinAlgorithm;
	}

	public void setPinAlgorithm(int pinAlgorithm) {
		this.pinAlgorithm = pinAlgorithm;
	}

	@XmlElement
	public long getPreAuthValue() {
		return preAuthValue;
	}

	public void setPreAuthValue(long preAuthValue) {
		this.preAuthValue = preAuthValue;
	}

	/**
	 * Example: issuer "Visa" and host "H1" give "Visa@H1"; no issuer and no host give
	 * "<null>@<null>"; an issuer without a host gives "Visa@<null>".
	 */
	public String getName() {
		if (getCardIssuer() != null)
			return getCardIssuer().getName() + '@' + (getHost() != null ? getHost().getName() : "<null>");
		return ("<null>@" + (getHost() != null ? getHost().getName() : "<null>"));
	}
	
	@XmlElement
	public int getClientTimeout() {
		return clientTimeout;
	}

	public void setClientTimeout(int clientTimeout) {
		this.clientTimeout = clientTimeout;
	}

	@XmlElement
	public int getClientMacAlgorithm() {
		return clientMacAlgorithm;
	}

	public void setClientMacAlgorithm(int clientMacAlgorithm) {
		this.clientMacAlgorithm = clientMacAlgorithm;
	}


	@XmlElement
	public String getClientReceiptIssuerName() {
		return clientReceiptIssuerName;
	}

	public void setClientReceiptIssuerName(String clientReceiptName) {
		this.clientReceiptIssuerName = clientReceiptName;
	}

	@XmlElement
	public String getClientReceiptHostName() {
		return clientReceiptHostName;
	}

	public void setClientReceiptHostName(String clientReceiptAbbr) {
		this.clientReceiptHostName = clientReceiptAbbr;
	}

	@XmlElement
	public String getClientReceiptCardName() {
		return clientReceiptCardName;
	}

	public void setClientReceiptCardName(String clientReceiptCardName) {
		this.clientReceiptCardName = clientReceiptCardName;
	}
	
	/**
	 * Has no setter and no cascade; the entries come from the child side's cardAgent mapping.
	 */
	public Set<ServiceDefinition> getServiceDefinitions() {
		return serviceDefinitions;
	}

	@XmlElement
	public long getPreAuthResponseValue() {
		return preAuthResponseValue;
	}

	public void setPreAuthResponseValue(long preAuthResponseValue) {
		this.preAuthResponseValue = preAuthResponseValue;
	}

	@XmlElement
	public boolean isLocalHandlingOnIssuerDown() {
		return localHandlingOnIssuerDown;
	}

	public void setLocalHandlingOnIssuerDown(boolean localHandlingOnIssuerDown) {
		this.localHandlingOnIssuerDown = localHandlingOnIssuerDown;
	}


	@XmlElement
	public CardTypeNew getCardType() {
		return cardType;
	}

	public void setCardType(CardTypeNew cardType) {
		this.cardType = cardType;
	}

	@XmlElement
	public boolean isPrepaid() {
		return prepaid;
	}

	public void setPrepaid(boolean prepaid) {
		this.prepaid = prepaid;
	}

	@XmlElement
	public int getTrack2Format() {
		return track2Format;
	}

	public void setTrack2Format(int track2Format) {
		this.track2Format = track2Format;
	}

	
	@XmlElement
	public boolean isAsyncPayments() {
		return asyncPayments;
	}

	public void setAsyncPayments(boolean asyncPayments) {
		this.asyncPayments = asyncPayments;
	}

	public Set<EmvApplication> getEmvApplications() {
		return emvApplications;
	}

	/**
	 * Keeps the given set itself rather than a copy.
	 */
	public void setEmvApplications(Set<EmvApplication> emvApplications) {
		this.emvApplications = emvApplications;
	}
	
	/**
	 * Adds to the join-table side only; the EmvApplication object is not updated.
	 */
	public void addEmvApplication(EmvApplication emvApplication) {
		this.emvApplications.add(emvApplication);
	}

	@XmlElement   
	public boolean isBonusLoyaltyCard() {
		return bonusLoyaltyCard;
	}

	public void setBonusLoyaltyCard(boolean bonusLoyaltyCard) {
		this.bonusLoyaltyCard = bonusLoyaltyCard;
	}

	@XmlElement   
	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}


	

}
