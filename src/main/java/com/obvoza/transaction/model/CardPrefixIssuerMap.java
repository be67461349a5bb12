/*
 * Pairs a card prefix string with an issuer string for XML output and Java serialization, and also
 * holds numeric first and last values. The class carries no @Entity. Only prefix and issuer have
 * @XmlElement getters, so first and last never reach the XML.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;

import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class CardPrefixIssuerMap implements Serializable {

    private static final long serialVersionUID = 1L;

    private String prefix;

    private String issuer;

    @Transient
    private Long first;
    @Transient
    private Long last;

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setFirst(Long first) {
        this.first = first;
    }

    public void setLast(Long last) {
        this.last = last;
    }

    @XmlElement
    public String getPrefix() {
        return prefix;
    }

    @XmlElement
    public String getIssuer() {
        return issuer;
    }

    public Long getFirst() {
        return first;
    }

    public Long getLast() {
        return last;
    }

}
