/*
 * Records one card prefix file as a JPA entity that is also written as XML. It holds the file's
 * name, when it was fetched and parsed, a failure counter, a version and a source number. success
 * and failed update that record after each parse attempt.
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
public class CardPrefixFile implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long id;

    private String name;

    private Date fetched;

    private Date parsed;

    /**
     * Null until success, failed or setFailed assigns it; failed treats null as no earlier
     * failures.
     */
    private Integer failed;

    private Integer version;

    private Integer source;

    /**
     * Stamps parsed with the current time, resets failed to 0 and stores the version; fetched is
     * left unchanged.
     */
    public void success(int version) {
        this.setParsed(new Date());
        this.setFailed(0);
        this.setVersion(version);
    }

    /**
     * Counts failures with a cap of 2: null becomes 1, 1 becomes 2, and 2 stays 2. After success
     * sets 0, one failure gives 1.
     */
    public void failed() {
        if (failed == null) {
            failed = 1;
        } else if (failed < 2) {
            failed++;
        }
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFetched(Date fetched) {
        this.fetched = fetched;
    }

    public void setParsed(Date parsed) {
        this.parsed = parsed;
    }

    public void setFailed(Integer failed) {
        this.failed = failed;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    @XmlElement
    public Long getId() {
        return id;
    }

    @XmlElement
    public String getName() {
        return name;
    }

    @XmlElement
    public Date getFetched() {
        return fetched;
    }

    @XmlElement
    public Date getParsed() {
        return parsed;
    }

    @XmlElement
    public Integer getFailed() {
        return failed;
    }

    @XmlElement
    public Integer getVersion() {
        return version;
    }

    @XmlElement
    public Integer getSource() {
        return source;
    }

}
