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
public class ServiceOperation implements Serializable {

	static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long serviceOperationpk;					// Database unique identifier
	/**
	 * Used as the key in the owning definition's map. Changing it after addServiceOperation leaves
	 * the entry stored under the old key.
	 */
	private int serviceId;								// Service Operation type
	private int offlineMode;								// How does the device transact in the offline mode
	private int offlineLimit;					// Amount limit over which offline device will dial out
	private int offlineMaxLimit;					// Maximum amount allowed under this ServiceDefinition
	private int offlineHours;							// Number of hours the device can operate offline
	private int printRuleSet;                 	// Print rule. 0 == Print merchant identification if function
												// key block enabled.

	private int maxAmount;								// Maximum allowed amount for the service operation

	/**
	 * Owning side of ServiceDefinition.serviceOperations (mappedBy "serviceDefinition"). Only this
	 * field is written to the database.
	 */
	@ManyToOne
	private ServiceDefinition serviceDefinition;

	@XmlElement
	public Long getServiceOperationPK() {
		return serviceOperationpk;
	}

	@XmlElement
	public int getServiceId() {
		return serviceId;
	}
	public void setServiceId(int serviceId) {
		this.serviceId = serviceId;
	}

	@XmlElement
	public int getOfflineHours() {
		return offlineHours;
	}
	public void setOfflineHours(int offlineHours) {
		this.offlineHours = offlineHours;
	}
	
	@XmlElement
	public int getOfflineLimit() {
		return offlineLimit;
	}
	public void setOfflineLimit(int offlineLimit) {
		this.offlineLimit = offlineLimit;
	}

	@XmlElement
	public int getOfflineMaxLimit() {
		return offlineMaxLimit;
	}
	public void setOfflineMaxLimit(int offlineMaxLimit) {
		this.offlineMaxLimit = offlineMaxLimit;
	}

	@XmlElement
	public int getOfflineMode() {
		return offlineMode;
	}
	public void setOfflineMode(int offlineMode) {
		this.offlineMode = offlineMode;
	}

	@XmlElement
	public int getPrintRuleSet() {
		return printRuleSet;
	}
	public void setPrintRuleSet(int printRuleSet) {
		this.printRuleSet = printRuleSet;
	}

	public ServiceDefinition getServiceDefinition() {
		return serviceDefinition;
	}
	// This is set from ServiceDefinition.addServiceOperation()
	void setServiceDefinition(ServiceDefinition serviceDefinition) {
		this.serviceDefinition = serviceDefinition;
	}
	
	@XmlElement
	public ServiceType getServiceType() {
		// Throws IllegalArgumentException when serviceId matches no ServiceType, for example the
		// default 0 before setServiceId is called.
		return ServiceType.getInstanceByServiceId(getServiceId()); 
	}

	@XmlElement
	public String getServiceCode() {
		// Inherits the exception above for an unknown serviceId.
		return getServiceType().getClientCode(); 
	}

	@XmlElement
	public int getMaxAmount() {
		return maxAmount;
	}
	
	public void setMaxAmount(int maxAmount) {
		this.maxAmount = maxAmount;
	}
}
