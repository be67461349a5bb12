/*
 * JPA entity and JAXB root that records one received ping: when it arrived and was imported, the
 * server and receiver names, the merchant, terminal and PED identifiers, a hashed config string,
 * and the TerminalParameterValue rows it owns. Because the accessor type is NONE, only getters
 * marked @XmlElement reach the XML, so the parameter value set is left out. Values should be
 * attached through addTerminalParameterValues so that each one points back at this ping, and
 * cascade ALL then saves and removes them along with it.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
* An incoming ping has several parameters that are their on values. This means they
* need to be cached in this object 
*/
@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class IncomingPing implements Serializable {
	static final long serialVersionUID = 1L;

	/**
	 * Generated by the persistence provider, so it stays null until the ping is persisted.
	 */
	@Id
	@GeneratedValue
	private Long id;

	private Date receiveTime;
	private String serverName;
	private String receiverName;
	/**
	 * Primitive, so it reads 0 when never set, whereas terminalId and pedId are wrappers and can
	 * be null.
	 */
	private long merchantId;
	private Integer terminalId;
	private Integer pedId;

	private String hashedConfig;
	
	private Date importTime;

	
	/**
	 * The incomingPing field on TerminalParameterValue owns the foreign key, so only that side
	 * decides which ping a value is linked to in the database.
	 */
	@OneToMany(mappedBy="incomingPing", cascade = CascadeType.ALL)
	private Set<TerminalParameterValue> terminalParameterValues = new HashSet<>();

	
	@XmlElement
	public Long getId() {
		return id;
	}
	
	@XmlElement
	public Date getReceiveTime() {
		return receiveTime;
	}
	
	public void setReceiveTime(Date receiveTime) {
		this.receiveTime = receiveTime;
	}

	@XmlElement
	public long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}

	@XmlElement
	public Integer getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(Integer terminalId) {
		this.terminalId = terminalId;
	}
	
	@XmlElement
	public String getserverName() {
		return serverName;
	}
	
	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
	
	@XmlElement
	public String getReceiverName() {
		return receiverName;
	}
	
	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}
	
	@XmlElement
	public String getHashedConfig() {
		return hashedConfig;
	}
	
	public void setHashedConfig(String hashedConfig) {
		this.hashedConfig = hashedConfig;
	}
	
	@XmlElement
	public Integer getPedId() {
		return pedId;
	}
	
	public void setPedId(Integer pedId) {
		this.pedId = pedId;
	}

	/**
	* This is the actual value that the PED has. If it is null then it is most likely a inherited value or a value that hasn't been changed
	*/
	public Set<TerminalParameterValue> getTerminalParameterValues() {
		return terminalParameterValues;
	}

	public void addTerminalParameterValues(TerminalParameterValue tpv) {
		// Sets the owning back reference before adding; adding to the set alone would not store
		// the link, because this side is mappedBy.
		tpv.setIncomingPing(this);
		this.terminalParameterValues.add(tpv);
	}
	
	@XmlElement
	public Date getImportTime() {
		return importTime;
	}

	public void setImportTime(Date importTime) {
		this.importTime = importTime;
	}
	
	@Override
	public String toString() {
		// Leaves out hashedConfig and the parameter values, so printing never loads the lazy
		// collection.
		return "IncomingPing [id=" + id + ", receiveTime=" + receiveTime
				+ ", serverName=" + serverName + ", receiverName="
				+ receiverName + ", merchantId=" + merchantId
				+ ", terminalId=" + terminalId + ", pedId=" + pedId
				+ ", importTime=" + importTime + "]";
	}

}
