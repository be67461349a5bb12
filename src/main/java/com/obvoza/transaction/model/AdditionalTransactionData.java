/*
 * Persistent record of three values kept with one PosTransaction: preferredAidOverridden,
 * numberOfApplications and selectedAid. All fields are boxed, so each may be null when unset, and
 * only the getters marked @XmlElement reach XML, which leaves out the owning transaction.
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
public class AdditionalTransactionData implements Serializable {

	@Id
	@GeneratedValue
	private Long pk;

	@ManyToOne
	private PosTransaction posTransaction;
	
	private Boolean preferredAidOverridden;
	private Integer numberOfApplications;
	private String selectedAid;

	static final long serialVersionUID = 1L;

	public AdditionalTransactionData() {
	}

	/**
	 * Copies only the three data values; pk stays null and posTransaction unset, so the copy
	 * persists as a new row once the caller links it to a transaction. A null adt throws
	 * NullPointerException.
	 */
	public AdditionalTransactionData(AdditionalTransactionData adt) {
		this.preferredAidOverridden = adt.isPreferredAidOverridden();
		this.numberOfApplications = adt.getNumberOfApplications();
		this.selectedAid = adt.getSelectedAid();
	}

	public PosTransaction getPosTransaction() {
		return posTransaction;
	}

	public void setPosTransaction(PosTransaction posTransaction) {
		this.posTransaction = posTransaction;
	}

	@XmlElement
	public String getSelectedAid() {
		return selectedAid;
	}

	public void setSelectedAid(String selectedAid) {
		this.selectedAid = selectedAid;
	}

	@XmlElement
	public Long getPk() {
		return pk;
	}

	/**
	 * Returns the boxed Boolean, which is null when never set; unboxing it into a boolean would
	 * throw.
	 */
	@XmlElement
	public Boolean isPreferredAidOverridden() {
		return preferredAidOverridden;
	}

	public void setPreferredAidOverridden(Boolean preferredAidOverridden) {
		this.preferredAidOverridden = preferredAidOverridden;
	}

	@XmlElement
	public Integer getNumberOfApplications() {
		return numberOfApplications;
	}

	public void setNumberOfApplications(Integer numberOfApplications) {
		this.numberOfApplications = numberOfApplications;
	}

	/**
	 * Leaves out posTransaction and prints null for any value that was never set.
	 */
	@Override
	public String toString() {
		return "AdditionalTransactionData [pk=" + pk + ", preferredAidOverridden=" + preferredAidOverridden
				+ ", numberOfApplications=" + numberOfApplications + ", selectedAid=" + selectedAid + "]";
	}
}
