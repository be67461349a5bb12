/*
 * Persists one agreement and serializes it to XML. The agreement ties a Merchant to a CardAgent,
 * an AcquiringInstitution and a Currency, and adds mapping strings, an optional validity window
 * and a status code. Agreements form a tree: each may point to a parent and holds the set of its
 * children, and it also holds the TerminalAgreement entries that link it to terminals. Both
 * collections are the inverse side of their relation, so addChildAgreement and
 * addTerminalAgreement set the back-reference that the persistence layer stores. Cascading carries
 * children and terminal links along when an agreement is saved or deleted, and isValid checks the
 * current time against validFrom and validTo.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.Type;

/**
 * This entity holds all the agreement information between a merchant, its host
 * and an acquiring institution.
 */

@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class Agreement implements Serializable {

    static final long serialVersionUID = 1L;
    /**
     * Status codes: status starts at STATUS_NEW, and setStatus stores any int without checking it
     * against these values.
     */
    public static final int STATUS_NEW=0;
    public static final int STATS_ACTIVE=1;
    public static final int STATUS_INACTIVE=-1;

    /**
     * Primary key assigned by the persistence provider, so it is null until the entity is first
     * saved.
     */
    private @Id
    @GeneratedValue
    Long agreementpk;
    private @ManyToOne
    Merchant merchant;
    /**
     * Read and written through the custom Hibernate type named here rather than a plain column
     * mapping.
     */
    @Type(type = "com.obvoza.transaction.model.hibernate.CurrencyType")
    private Currency currency;
    private @ManyToOne
    CardAgent cardAgent;
    private @ManyToOne
    AcquiringInstitution acquiringInstitution;
    private int status = STATUS_NEW; //holds the status of the agreement
    private String mappedMerchantId;
    private String categoryCode;
    private String optMappedMerchantId;
    private String locationId;
    private String hostKey;
    private String autoCutOffTime=null;
    private Date validFrom;
    private Date validTo;

    /**
     * Parent in the agreement tree, null for a top-level agreement; this field is the owning side
     * that childAgreements mirrors.
     */
    private @ManyToOne
    Agreement parentAgreement;
    private Long terminalType;

    /**
     * Inverse side of parentAgreement: adding to this set alone does not store the link, which is
     * why addChildAgreement also sets the child's parent.
     */
    @OneToMany(mappedBy = "parentAgreement", cascade = CascadeType.ALL)
    private Set<Agreement> childAgreements = new HashSet<Agreement>();
    
    
    /**
     * Inverse of the agreement field in TerminalAgreement; with CascadeType.ALL, entries are
     * persisted and removed together with this agreement.
     */
    @OneToMany(mappedBy = "agreement", cascade = CascadeType.ALL)
    private List<TerminalAgreement> terminalAgreements = new LinkedList<TerminalAgreement>();
    
    /**
     * No-argument constructor needed by JPA and JAXB.
     */
    public Agreement() {
    }

    @XmlElement
    public Long getAgreementPK() {
	return agreementpk;
    }

    @XmlElement
    public Merchant getMerchant() {
	return merchant;
    }

    public void setMerchant(Merchant merchant) {
	this.merchant = merchant;
    }

    @XmlElement
    public Currency getCurrency() {
	return currency;
    }

    public void setCurrency(Currency currency) {
	this.currency = currency;
    }

    @XmlElement
    public CardAgent getCardAgent() {
	return cardAgent;
    }

    public void setCardAgent(CardAgent cardAgent) {
	this.cardAgent = cardAgent;
    }

    @XmlElement
    public AcquiringInstitution getAcquiringInstitution() {
	return acquiringInstitution;
    }

    public void setAcquiringInstitution(
	    AcquiringInstitution acquiringInstitution) {
	this.acquiringInstitution = acquiringInstitution;
    }

    @XmlElement
    public int getStatus() {
	return status;
    }

    public void setStatus(int status) {
	this.status = status;
    }

    @XmlElement
    public String getMappedMerchantId() {
	return mappedMerchantId;
    }

    public void setMappedMerchantId(String mappedMerchantId) {
	this.mappedMerchantId = mappedMerchantId;
    }

    @XmlElement
    public String getLocationId() {
	return locationId;
    }

    public void setLocationId(String locationId) {
	this.locationId = locationId;
    }

    @XmlElement
    public String getHostKey() {
	return hostKey;
    }

    public void setHostKey(String hostKey) {
	this.hostKey = hostKey;
    }

    @XmlElement
    public String getCategoryCode() {
	return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
	this.categoryCode = categoryCode;
    }

    @XmlElement
    public String getOptMappedMerchantId() {
	return optMappedMerchantId;
    }

    public void setOptMappedMerchantId(String optMappedMerchantId) {
	this.optMappedMerchantId = optMappedMerchantId;
    }

    @XmlElement
    public String getAutoCutOffTime() {
        return autoCutOffTime;
    }

    
    /**
     * Blank input becomes null: null, "" and "   " all store null, while a value such as " 23:00 "
     * is kept as given, surrounding spaces included.
     */
    public void setAutoCutOffTime(String autoCutOffTime) {
	if(autoCutOffTime!=null && !"".equals(autoCutOffTime.trim()))
	    this.autoCutOffTime = autoCutOffTime;
	else
	    this.autoCutOffTime =null;
    }

    public Date getValidFrom() {
	return validFrom;
    }

    public void setValidFrom(Date validFrom) {
	this.validFrom = validFrom;
    }

    public Date getValidTo() {
	return validTo;
    }

    public void setValidTo(Date validTo) {
	this.validTo = validTo;
    }
    
    

    public Agreement getParentAgreement() {
	return parentAgreement;
    }

    public void setParentAgreement(Agreement parentAgreement) {
	this.parentAgreement = parentAgreement;
    }
    
    public Long getTerminalType() {
        return terminalType;
    }

    
    public void setTerminalType(Long terminalType) {
        this.terminalType = terminalType;
    }

    /**
     * Checks if the agreement is still valid based on Parameter VALID_FROM to
     * VALID_TO
     */
    public boolean isValid() {
	// Agreement validity is optional
	if (validFrom == null && validTo == null)
	    return true;

	// Both bounds are exclusive, so an agreement whose validFrom or validTo equals now counts as
	// invalid. Example: validFrom an hour ago with validTo null passes the second branch and
	// returns true, while a validTo already in the past fails every branch and returns false.
	Date now = new Date();
	if (validFrom != null && validTo != null && now.after(validFrom)
		&& now.before(validTo))
	    return true;
	else if (validFrom != null && validTo == null && now.after(validFrom))
	    return true;
	else if (validFrom == null && validTo != null && now.before(validTo))
	    return true;
	else
	    return false;
    }

    /**
     * True once at least one child is present in the set.
     */
    public boolean hasChildAgreements() {
	return (childAgreements.size() > 0);
    }

    public Set<Agreement> getChildAgreements() {
	return childAgreements;
    }

    public void setChildAgreements(Set<Agreement> childAgreements) {
	this.childAgreements = childAgreements;
    }

    /**
     * Sets the child's parent before adding it so both sides of the relation agree; adding to the
     * set without this would leave the child's parentAgreement null and the link unstored.
     */
    public void addChildAgreement(Agreement childAgreement) {
	childAgreement.setParentAgreement(this);
	childAgreements.add(childAgreement);
    }
    
    public List<TerminalAgreement> getTerminalAgreements() {
        return terminalAgreements;
    }
    
    public void setTerminalAgreements(List<TerminalAgreement> terminalAgreements) {
        this.terminalAgreements = terminalAgreements;
    }
    
    /**
     * Linear scan that returns the first entry whose terminal id matches the given terminal's id,
     * or null when there is no match or the list is empty.
     */
    public TerminalAgreement getTerminalAgreement(Terminal terminal){
	for(TerminalAgreement ta : terminalAgreements){
	    if(ta.getTerminal().getTerminalId() == terminal.getTerminalId())
		return ta;
	}
	return null;
    }
    
    /**
     * Recreates the list if setTerminalAgreements was given null, appends the entry and then
     * points it back at this agreement, because the TerminalAgreement side is the one that gets
     * stored.
     */
    public void addTerminalAgreement(TerminalAgreement terminalAgreement){
	if(terminalAgreements==null)
	    terminalAgreements = new ArrayList<>();
	
	this.terminalAgreements.add(terminalAgreement);
	terminalAgreement.setAgreement(this);
    }
}
