/*
 * A JPA entity that names a PED model by brand, model, series and product codes, with its PCI
 * version and three capability flags. The flags are primitive booleans, so a new instance starts
 * with all three false and none of them can be null.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The make and capabilities of a PED model; many Ped assets share one type.
 */
@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class PedType implements Serializable {

	static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long pedTypepk;

	private String brand;

	private String model;

	private String series;

	private String productCode;

	private String hardwareProductCode;

	private String pciVersion;

	private boolean iccCapable;

	private boolean magCapable;

	private boolean keyCapable;
}
