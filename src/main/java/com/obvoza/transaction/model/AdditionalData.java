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

/**
 * One keyed value sent with a transaction, such as "MOBILEPAY" with "1". id is the key of the
 * value, not the primary key, which is additionalDatapk.
 */
@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class AdditionalData implements Serializable {

	static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long additionalDatapk;

	/**
	 * Owning side of PosTransaction.additionalDataItems; addAdditionalDataItem sets it.
	 */
	@ManyToOne
	private PosTransaction posTransaction;

	private String id;

	private String value;

	public void setPosTransaction(PosTransaction posTransaction) {
		this.posTransaction = posTransaction;
	}

	@XmlElement
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@XmlElement
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
