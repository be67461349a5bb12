package com.obvoza.transaction.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Describes one additional amount type code, such as "49" for tip. AdditionalAmount keeps the code
 * as a plain string and does not link here.
 */
@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class AdditionalAmountType implements Serializable {

	static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long pk;

	private String type;

	private String name;

	private String description;
}
