/*
 * Stores a management job that can be scoped to a merchant group, a merchant or a terminal, with
 * timestamps, a status, a target and a fetch counter. JPA lifecycle callbacks fill defaults before
 * the first insert and raise the counter each time the entity is loaded, so fetchCount counts
 * loads from the database. Column flags divide who writes what: createTime is written once on
 * insert, startTime on insert or update, and endTime only by updates.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.PostLoad;
import javax.persistence.PrePersist;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class TerminalManagementJob
    implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long terminalManagementJobpk;
    
    /**
     * Business identifier, required at the database level; nothing in this class generates it, so
     * callers must set it before persisting.
     */
    @Column(nullable = false)
    private String terminalManagementJobId;

    /**
     * All three scope references are optional and lazily loaded, so reading their fields needs an
     * open persistence context or prior initialisation.
     */
    @ManyToOne(optional = true, fetch = FetchType.LAZY)
    private MerchantGroup merchantGroup;
    
    @ManyToOne(optional = true, fetch = FetchType.LAZY)
    private Merchant merchant;

    @ManyToOne(optional = true, fetch = FetchType.LAZY)
    private Terminal terminal;
    
    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = false, insertable = true, updatable = false)
    private Date createTime;
    
    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = true, insertable = true, updatable = true)
    private Date startTime;
    
    /**
     * Because insertable is false, an endTime set before the first persist is left out of the
     * insert and reaches the column only through a later update.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = true, insertable = false, updatable = true)
    private Date endTime;

    @Column(nullable = false)
    private Integer fetchCount;

    /**
     * Stored as the enum ordinal, so the order of the TerminalManagementJobStatus constants is
     * part of the stored data.
     */
    @Enumerated(EnumType.ORDINAL)
    @Column(nullable = false)
    private TerminalManagementJobStatus status;

    @Enumerated(EnumType.ORDINAL)
    @Column(nullable = false)
    private TerminalManagementTaskTarget taskTarget;
    
    /**
     * Runs before the first insert and only fills gaps: a job saved with none of these values gets
     * the current time, status RUN and fetchCount 0, while values the caller already set are kept.
     */
    @PrePersist
    public void prePersist() {
        if (this.createTime == null) {
            this.createTime = new Date();
        }
        
        if (this.status == null) {
            this.status = TerminalManagementJobStatus.RUN;
        }
        
        if (this.fetchCount == null) {
            this.fetchCount = 0;
        }
    }

    /**
     * Runs after each load from the database and raises the in-memory fetchCount by one, e.g. a
     * row holding 2 reads back as 3.
     */
    @PostLoad
    public void postLoad() {
        Integer fetchCount = this.fetchCount++;
    }
    
    /**
     * Lists the key, id, times, fetch count and status, and appends the target only when one is
     * set; the merchant, merchant group and terminal are left out, so it does not touch the lazy
     * references.
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer("[TerminalManagementJob]: ");
        buffer.append("terminalManagementJobPK: ");
        buffer.append(this.terminalManagementJobpk);
        buffer.append(", terminalManagementJobId: ");
        buffer.append(this.terminalManagementJobId);
        buffer.append(", createTime: ");
        buffer.append(this.createTime);
        buffer.append(", startTime: ");
        buffer.append(this.startTime);
        buffer.append(", endTime: ");
        buffer.append(this.endTime);
        buffer.append(", fetchCount: ");
        buffer.append(this.fetchCount);
        buffer.append(", status: ");
        buffer.append(this.status);
        if (taskTarget != null) {
            buffer.append(", taskTarget: ");
            buffer.append(taskTarget);
        }
        return buffer.toString();
    }

    public Long getTerminalManagementJobPK() {
        return this.terminalManagementJobpk;
    }

    public String getTerminalManagementJobId() {
        return terminalManagementJobId;
    }
    
    public void setTerminalManagementJobId(
            String terminalManagementJobId) {
        this.terminalManagementJobId = terminalManagementJobId;
    }

    public Terminal getTerminal() {
        return terminal;
    }

    public void setTerminal(Terminal terminal) {
        this.terminal = terminal;
    }

    public MerchantGroup getMerchantGroup() {
        return merchantGroup;
    }

    public void setMerchantGroup(MerchantGroup merchantGroup) {
        this.merchantGroup = merchantGroup;
    }

    public Merchant getMerchant() {
        return merchant;
    }

    public void setMerchant(Merchant merchant) {
        this.merchant = merchant;
    }

    public Date getCreateTime() {
        return createTime;
    }
    
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
    
    public Date getStartTime() {
        return startTime;
    }
    
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }
    
    public Date getEndTime() {
        return endTime;
    }
    
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Integer getFetchCount() {
        return fetchCount;
    }
    
    public void setFetchCount(Integer fetchCount) {
        this.fetchCount = fetchCount;
    }

    public TerminalManagementJobStatus getStatus() {
        return status;
    }
    
    public void setStatus(TerminalManagementJobStatus status) {
        this.status = status;
    }
    
    public TerminalManagementTaskTarget getTaskTarget() {
        return this.taskTarget;
    }
    
    public void setTaskTarget(TerminalManagementTaskTarget taskTarget) {
        this.taskTarget = taskTarget;
    }

    /**
     * True only when the target is CLIENT; the target must be set, since equals is called on it.
     */
    public boolean isClientJob() {
        return this.taskTarget.equals(TerminalManagementTaskTarget.CLIENT);
    }
}
