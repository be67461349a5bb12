/*
 * Stores one merchant-specific card prefix entry as a JPA entity written as XML. Each entry holds
 * a merchant id, a card type, a numeric card prefix and a currency string, and the class adds a
 * toString showing all of them.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;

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
public class CardPrefixMerchant implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long id;

    /**
     * All fields are wrapper types and nullable, and none has a default.
     */
    private Integer merchantId;

    private Long cardType;

    /**
     * cardPrefix is a Long, so leading zeros of a prefix are not kept; a prefix of 0123 is stored
     * as 123.
     */
    private Long cardPrefix;

    private String currency;

    public void setId(Long id) {
        this.id = id;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public void setCardType(Long cardType) {
        this.cardType = cardType;
    }

    public void setCardPrefix(Long cardPrefix) {
        this.cardPrefix = cardPrefix;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @XmlElement
    public Long getId() {
        return id;
    }

    @XmlElement
    public Integer getMerchantId() {
        return merchantId;
    }

    @XmlElement
    public Long getCardType() {
        return cardType;
    }

    @XmlElement
    public Long getCardPrefix() {
        return cardPrefix;
    }

    @XmlElement
    public String getCurrency() {
        return currency;
    }

    /**
     * Builds a bracketed list of all five fields, where a null field appears as null, for example
     * CardPrefixMerchant[id=1, merchantId=42, cardType=null, cardPrefix=123456, currency=EUR].
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer("CardPrefixMerchant[");
        buffer.append("id=").append(id);
        buffer.append(", merchantId=").append(merchantId);
        buffer.append(", cardType=").append(cardType);
        buffer.append(", cardPrefix=").append(cardPrefix);
        buffer.append(", currency=").append(currency);
        buffer.append("]");
        return buffer.toString();
    }

}
