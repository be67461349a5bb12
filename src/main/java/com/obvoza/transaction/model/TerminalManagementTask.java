/*
 * Stores one unit of work within a TerminalManagementJob for one Terminal, typed by a
 * TerminalManagementTaskType. Unlike the job, it sets its defaults in field initialisers rather
 * than a pre-persist callback: createTime is the construction time and status starts at RUN. A
 * post-load callback adds one to fetchCount on every load. isClientTask and isTerminalTask split
 * tasks by the flag carried on the task type.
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class TerminalManagementTask
    implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long terminalManagementTaskpk;
    
    @Column(nullable = false)
    private String terminalManagementTaskId;

    /**
     * Both the job and the terminal are required (optional = false) and loaded lazily, so a task
     * cannot be saved without them.
     */
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private TerminalManagementJob terminalManagementJob;
    
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private Terminal terminal;

    @Enumerated(EnumType.ORDINAL)
    @Column(nullable = false)
    private TerminalManagementTaskType terminalManagementTaskType;
    
    /**
     * Set when the object is constructed, not when it is saved, and updatable = false keeps later
     * changes out of update statements.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = false, insertable = true, updatable = false)
    private Date createTime = new Date();
    
    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = true, insertable = true, updatable = true)
    private Date startTime;
    
    /**
     * Excluded from inserts, so an ackTime is stored only by an update after the task row exists.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = true, insertable = false, updatable = true)
    private Date ackTime;

    /**
     * A primitive int, so it starts at 0 and a new task never holds null here, unlike the job's
     * Integer counter.
     */
    @Column
    private int fetchCount;

    @Enumerated(EnumType.ORDINAL)
    @Column(nullable = false)
    private TerminalManagementJobStatus status = TerminalManagementJobStatus.RUN;

    /**
     * Adds one per load, e.g. a stored 4 becomes 5 in memory after the row is read.
     */
    @PostLoad
    public void postLoad() {
        this.fetchCount++;
    }
    
    public Long getTerminalManagementTaskPK() {
        return this.terminalManagementTaskpk;
    }

    public String getTerminalManagementTaskId() {
        return terminalManagementTaskId;
    }
    
    public void setTerminalManagementTaskId(
            String terminalManagementTaskId) {
        this.terminalManagementTaskId = terminalManagementTaskId;
    }

    public TerminalManagementJob getTerminalManagementJob() {
        return this.terminalManagementJob;
    }

    public void setTerminalManagementJob(TerminalManagementJob terminalManagementJob) {
        this.terminalManagementJob = terminalManagementJob;
    }

    public Terminal getTerminal() {
        return terminal;
    }

    public void setTerminal(Terminal terminal) {
        this.terminal = terminal;
    }

    public TerminalManagementTaskType getTerminalManagementTaskType() {
        return terminalManagementTaskType;
    }
    public void setTerminalManagementTaskType(TerminalManagementTaskType terminalManagementTaskType) {
        this.terminalManagementTaskType = terminalManagementTaskType;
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
    
    public Date getAckTime() {
        return ackTime;
    }
    
    public void setAckTime(Date ackTime) {
        this.ackTime = ackTime;
    }

    public int getFetchCount() {
        return fetchCount;
    }
    
    public void setFetchCount(int fetchCount) {
        this.fetchCount = fetchCount;
    }

    public TerminalManagementJobStatus getStatus() {
        return status;
    }
    
    public void setStatus(TerminalManagementJobStatus status) {
        this.status = status;
    }
    
    /**
     * Both checks read the task type's flag, so exactly one of them is true for a task, and the
     * type must be set before either is called.
     */
    public boolean isClientTask() {
    	return terminalManagementTaskType.isClientTask();
    }
    
    public boolean isTerminalTask() {
    	return !(terminalManagementTaskType.isClientTask());
    }
}
