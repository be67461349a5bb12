/*
 * Records one settlement as a JPA entity: the host sessions and capture files it covers, how it
 * was settled, and when. The links to sessions and files are owned by the other entities through
 * mappedBy, so the add methods must be matched on the owning side for the database to change.
 * settleTime defaults to the moment the object is created. Only the key is written to XML, since
 * getSettlementPK() is the only @XmlElement getter.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class Settlement implements Serializable {

	static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long settlementpk;
	
	/**
	 * HostSession.settlements owns the join table, so changes to this list alone are not written
	 * to the database.
	 */
	@ManyToMany(mappedBy = "settlements")
	private List<HostSession> hostSessions = new ArrayList<HostSession>();
	
	/**
	 * Set to the creation time of a new object; a loaded row replaces it.
	 */
	private Date settleTime = new Date();
	
	/**
	 * CaptureFile.settlement holds the foreign key, which is why addCaptureFile() sets it.
	 */
	@OneToMany(mappedBy = "settlement", targetEntity=CaptureFile.class)
	private Set<CaptureFile> captureFiles = new HashSet<CaptureFile>();

	@ManyToOne
	private SettlementMethod settlementMethod;

	@XmlElement
	public Long getSettlementPK() {
		return settlementpk;
	}
	
	/**
	 * Returns the live list, so changes made by callers change this entity's state directly.
	 */
	public List<com.obvoza.transaction.model.HostSession> getHostSessions() {
		return hostSessions;
	}
	// setter managed by the HostSession
	public void addHostSession(HostSession hostSession) {
		// A List accepts the same session twice, so calling this twice stores two entries.
		this.hostSessions.add(hostSession);
	}
	// setter managed by the HostSession
	public void removeHostSession(HostSession hostSession) {
		// Removes only the first element equal to the argument, and does nothing if there is none.
		this.hostSessions.remove(hostSession);
	}

	/**
	 * @return the settleTime
	 */

	public Date getSettleTime() {
		return settleTime;
	}

	/**
	 * @param settleTime the settleTime to set
	 */
	public void setSettleTime(Date settleTime) {
		this.settleTime = settleTime;
	}

	/**
	 * Replaces the whole set without touching each file's settlement reference.
	 */
	public void setCaptureFiles(Set<CaptureFile> captureFiles) {
		this.captureFiles = captureFiles;
	}

	public Set<CaptureFile> getCaptureFiles() {
		return captureFiles;
	}
	
	public void addCaptureFile(CaptureFile captureFile) {
		// Sets the owning side first so the link is stored when the file is persisted; the set
		// then holds it for navigation in memory.
		captureFile.setSettlement(this); // make sure setter is managed by the CaptureFile
		this.captureFiles.add(captureFile);
	}

	/**
	 * @return the settlementMethod
	 */
	public SettlementMethod getSettlementMethod() {
		return settlementMethod;
	}

	/**
	 * @param settlementMethod the settlementMethod to set
	 */
	public void setSettlementMethod(SettlementMethod settlementMethod) {
		this.settlementMethod = settlementMethod;
	}
	
	
	
}
