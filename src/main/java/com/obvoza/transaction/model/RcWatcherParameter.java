/*
 * JPA entity, serialised by JAXB through its annotated getters, that stores one response-code
 * watching rule for a Host. The rule holds a comma-separated list of response codes, a percentage
 * limit, a lookback period in minutes, an exclusion flag, watchFrom and watchTo values, and a
 * minimum transaction count. The shorter constructors chain to the full one and fill every
 * argument they omit with false or 0. getResponseCodeArray turns the stored text into separate
 * codes.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class RcWatcherParameter implements Serializable {

    static final long serialVersionUID = 1L;

    public RcWatcherParameter() {
    }

    /**
     * Chains down to the eight-argument constructor with responseCodeExclusion false and with
     * watchFrom, watchTo and minTxCount all 0.
     */
    public RcWatcherParameter(Host host, String responseCodes, short percentageLimit, short lookbackMinutes) {
        this(host, responseCodes, percentageLimit, lookbackMinutes, false);
    }

    public RcWatcherParameter(Host host, String responseCodes, short percentageLimit, short lookbackMinutes, boolean responseCodeExclusion) {
        this(host, responseCodes, percentageLimit, lookbackMinutes, responseCodeExclusion, (short) 0, (short) 0);
    }

    /**
     * Passes minTxCount as 0 and otherwise forwards its arguments unchanged.
     */
    public RcWatcherParameter(Host host, String responseCodes, short percentageLimit, short lookbackMinutes, boolean responseCodeExclusion, short watchFrom, short watchTo) {
        this(host, responseCodes, percentageLimit, lookbackMinutes, responseCodeExclusion, watchFrom, watchTo, (short) 0);
    }

    /**
     * The only constructor that assigns fields, and it checks no ranges, so zero or negative
     * shorts are stored exactly as given.
     */
    public RcWatcherParameter(Host host, String responseCodes, short percentageLimit, short lookbackMinutes, boolean responseCodeExclusion, short watchFrom, short watchTo, short minTxCount) {
        this.host = host;
        this.responseCodes = responseCodes;
        this.percentageLimit = percentageLimit;
        this.lookbackMinutes = lookbackMinutes;
        this.responseCodeExclusion = responseCodeExclusion;
        this.watchFrom = watchFrom;
        this.watchTo = watchTo;
        this.minTxCount = minTxCount;
    }

    @Id
    @GeneratedValue
    private Long id;

    @ManyToOne
    private Host host;

    /**
     * A comma separated string containing the response codes.
     */
    private String responseCodes;

    /**
     * The limit, in percent.
     */
    private short percentageLimit;

    /**
     * The evaluation period, in minutes.
     */
    private short lookbackMinutes;

    /**
     * Every constructor that does not take this flag leaves it false.
     */
    private boolean responseCodeExclusion;

    /**
     * watchFrom and watchTo are plain shorts that are 0 when set through the shorter constructors.
     */
    private short watchFrom;

    private short watchTo;

    private short minTxCount;

    @XmlElement
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @XmlElement
    public Host getHost() {
        return host;
    }

    public void setHost(Host host) {
        this.host = host;
    }

    @XmlElement
    public String getResponseCodes() {
        return responseCodes;
    }

    public String[] getResponseCodeArray() {
        return this.responseCodes != null ? responseCodes.replaceAll(" ", "").split(",") : null;
    }

    public void setResponseCodes(String responseCodes) {
        this.responseCodes = responseCodes;
    }

    @XmlElement
    public short getPercentageLimit() {
        return percentageLimit;
    }

    public void setPercentageLimit(short percentageLimit) {
        this.percentageLimit = percentageLimit;
    }

    @XmlElement
    public short getLookbackMinutes() {
        return lookbackMinutes;
    }

    public void setLookbackMinutes(short lookbackMinutes) {
        this.lookbackMinutes = lookbackMinutes;
    }

    @XmlElement
    public boolean isResponseCodeExclusion() {
        return responseCodeExclusion;
    }

    public void setResponseCodeExclusion(boolean responseCodeExclusion) {
        this.responseCodeExclusion = responseCodeExclusion;
    }

    @XmlElement
    public short getWatchFrom() {
        return watchFrom;
    }

    public void setWatchFrom(short watchFrom) {
        this.watchFrom = watchFrom;
    }

    @XmlElement
    public short getWatchTo() {
        return watchTo;
    }

    public void setWatchTo(short watchTo) {
        this.watchTo = watchTo;
    }

    @XmlElement
    public short getMinTxCount() {
        return minTxCount;
    }

    /**
     * The parameter name differs from the field, but the method sets minTxCount.
     */
    public void setMinTxCount(short minimumNumberOfTransactions) {
        this.minTxCount = minimumNumberOfTransactions;
    }
}
