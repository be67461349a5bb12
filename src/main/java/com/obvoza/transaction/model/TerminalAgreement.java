/*
 * Persists the link between one Terminal and one Agreement, with the merchant id and category code
 * mapped for that pair, a list of per-card agreements and a string map of host data.
 * Terminal.addTerminalAgreement sets the terminal field through setTerminal, and that field is the
 * owning side of Terminal's mapped-by list, so an agreement added to that list without it would
 * not be stored against the terminal.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.xml.bind.annotation.XmlElement;

import org.hibernate.annotations.Type;

@Entity
public class TerminalAgreement implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long terminalAgreementpk;
    @ManyToOne
    private Terminal terminal;
    @ManyToOne
    private Agreement agreement;
    /**
     * Cascades every operation to the card agreements, but this list is the inverse side: each
     * TerminalCardAgreement needs its own terminalAgreement set, which setTerminalCardAgreements
     * does not do.
     */
    @OneToMany(mappedBy = "terminalAgreement", cascade = CascadeType.ALL)
    private List<TerminalCardAgreement> terminalCardAgreements;
    String mappedMerchantId;
    String categoryCode;
    /**
     * There is no setter; callers change the live map returned by getHostData, and the
     * LinkedHashMap keeps insertion order.
     */
    @Type(type = "com.obvoza.transaction.model.hibernate.JsonMapType")
    private Map<String, String> hostData = new LinkedHashMap<String, String>();

    @XmlElement
    public Long getTerminalAgreementPK() {
        return terminalAgreementpk;
    }

    public void setTerminal(Terminal term) {
        terminal = term;
    }

    @XmlElement
    public Terminal getTerminal() {
        return terminal;
    }

    public void setAgreement(Agreement agr) {
        agreement = agr;
    }

    @XmlElement
    public Agreement getAgreement() {
        return agreement;
    }

    @XmlElement
    public String getMappedMerchantId() {
        return mappedMerchantId;
    }

    public void setMappedMerchantId(String mappedMerchantId) {
        this.mappedMerchantId = mappedMerchantId;
    }

    @XmlElement
    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    @XmlElement
    public List<TerminalCardAgreement> getTerminalCardAgreements() {
        return terminalCardAgreements;
    }

    public void setTerminalCardAgreements(List<TerminalCardAgreement> terminalCardAgreement) {
        terminalCardAgreements = terminalCardAgreement;
    }

    public Map<String, String> getHostData() {
        return hostData;
    }
}
