/*
 * Persists the terms for one card definition within a terminal agreement: three optional integer
 * rates, an optional decimal relative rate and a required int of transaction types. The
 * terminalAgreement field owns the foreign key behind TerminalAgreement's mapped-by list, so it
 * must be set for a card agreement to be stored against its parent, which also cascades saves and
 * removals down to it.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
public class TerminalCardAgreement implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long terminalCardAgreementpk;
    /**
     * Nullable columns, so null stands for a rate that is not given; the boxed types let that null
     * reach the database.
     */
    @Column(nullable = true)
    private Integer fixedRate;
    @Column(nullable = true)
    private Integer minimumRate;
    @Column(nullable = true)
    private Integer maximumRate;
    @Column(nullable = true)
    private BigDecimal relativeRate;
    /**
     * Not nullable in the schema; an unset primitive still writes 0.
     */
    @Column(nullable = false)
    private int transactionTypes;
    @ManyToOne
    private TerminalAgreement terminalAgreement;
    @ManyToOne
    private CardDefinition cardDefinition;

    @XmlElement
    public Long getTerminalCardAgreementPK() {
        return terminalCardAgreementpk;
    }

    @XmlElement
    public Integer getFixedRate() {
        return fixedRate;
    }

    public void setFixedRate(Integer fixedRate) {
        this.fixedRate = fixedRate;
    }

    @XmlElement
    public Integer getMinimumRate() {
        return minimumRate;
    }

    public void setMinimumRate(Integer minimumRate) {
        this.minimumRate = minimumRate;
    }

    @XmlElement
    public Integer getMaximumRate() {
        return maximumRate;
    }

    public void setMaximumRate(Integer maximumRate) {
        this.maximumRate = maximumRate;
    }

    @XmlElement
    public BigDecimal getRelativeRate() {
        return relativeRate;
    }

    public void setRelativeRate(BigDecimal relativeRate) {
        this.relativeRate = relativeRate;
    }

    @XmlElement
    public int getTransactionTypes() {
        return transactionTypes;
    }

    public void setTransactionTypes(int transactionTypes) {
        this.transactionTypes = transactionTypes;
    }

    /**
     * Left out of XML so that marshalling a TerminalAgreement, whose card agreement list is an
     * XmlElement, does not loop back to it from each card agreement.
     */
    @XmlTransient
    public TerminalAgreement getTerminalAgreement() {
        return terminalAgreement;
    }

    public void setTerminalAgreement(TerminalAgreement terminalAgreement) {
        this.terminalAgreement = terminalAgreement;
    }

    @XmlElement
    public CardDefinition getCardDefinition() {
        return cardDefinition;
    }

    public void setCardDefinition(CardDefinition cardDefinition) {
        this.cardDefinition = cardDefinition;
    }
}
