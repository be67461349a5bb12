/*
 * Stores one card issuer as a JPA entity that JAXB can also write as XML. Each issuer has a
 * database key, a unique issuer number, a second number named ecrIssuerId, a name and two on-off
 * flags.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class CardIssuer implements Serializable {

    static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long cardIssuerpk;

    /**
     * Unique, and a primitive starting at 0, so two issuers saved without an issuer id would break
     * the unique constraint.
     */
    @Column(unique = true)
    private int issuerId;

    private int ecrIssuerId;

    private boolean enabled;

    private String name;

    private boolean nonPaymentTokensEnabled;

    /**
     * JPA and JAXB both build instances through this no-argument constructor before filling in
     * fields.
     */
    public CardIssuer() {
    }

    /**
     * Sets only issuerId and name through their setters; enabled and nonPaymentTokensEnabled start
     * false.
     */
    public CardIssuer(int id, String name) {
        setIssuerId(id);
        setName(name);
    }

    @XmlElement
    public Long getCardIssuerPK() {
        return cardIssuerpk;
    }

    @XmlElement
    public int getIssuerId() {
        return issuerId;
    }

    public void setIssuerId(int issuerId) {
        this.issuerId = issuerId;
    }

    @XmlElement
    public int getEcrIssuerId() {
        return ecrIssuerId;
    }

    public void setEcrIssuerId(int clientEcrId) {
        this.ecrIssuerId = clientEcrId;
    }

    @XmlElement
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isNonPaymentTokensEnabled() {
        return nonPaymentTokensEnabled;
    }

    public void setNonPaymentTokensEnabled(boolean nonPaymentTokensEnabled) {
        this.nonPaymentTokensEnabled = nonPaymentTokensEnabled;
    }

    @XmlElement
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
