/*
 * Persistent record of a digest string, the name of the hash algorithm behind it, a count of wrong
 * attempts and the time of the last one. It can also be bound to XML.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.Date;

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
public class PinAttempt implements Serializable {
    static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long pinAttemptspk;

    private String panDigest;

    /**
     * A new instance starts at 0. Nothing here increments it, so callers store each new count
     * through setNumWrongAttempts.
     */
    private int numWrongAttempts;

    /**
     * Stays null until setLastAttemptTime is called.
     */
    private Date lastAttemptTime;

    private String hashAlgo;

    @XmlElement
    public Long getPinAttemptsPK() {
        return pinAttemptspk;
    }

    @XmlElement
    public String getPanDigest() {
        return panDigest;
    }

    public void setPanDigest(String panDigest) {
        this.panDigest = panDigest;
    }

    @XmlElement
    public int getNumWrongAttempts() {
        return numWrongAttempts;
    }

    public void setNumWrongAttempts(int numWrongAttempts) {
        this.numWrongAttempts = numWrongAttempts;
    }

    public void setLastAttemptTime(Date lastAttemptTime) {
        this.lastAttemptTime = lastAttemptTime;
    }

    @XmlElement
    public Date getLastAttemptTime() {
        return lastAttemptTime;
    }

    public void setHashAlgo(final String hashAlgo) {
        this.hashAlgo = hashAlgo;
    }

    public String getHashAlgo() {
        return hashAlgo;
    }

    @Override
    public String toString() {
        // Lines end with the platform separator, so the text differs between systems. The 1000 is
        // only an initial capacity.
        String nl = System.getProperty("line.separator");
        StringBuffer buf = new StringBuffer(1000);

        buf.append("pk=" + getPinAttemptsPK() + nl);
        buf.append("panDigest=" + getPanDigest() + nl);
        // hashAlgo is printed here even though the XML form leaves it out.
        buf.append("hashAlgo=" + getHashAlgo() + nl);
        buf.append("numWrongAttempts=" + getNumWrongAttempts() + nl);
        buf.append("lastAttemptTime=" + getLastAttemptTime() + nl);

        return buf.toString();
    }
}
