/*
 * Static JPA metamodel for PedType: the provider assigns the volatile attribute fields at startup
 * so criteria queries can name its columns with checked types. The capability flags, codes, model
 * details and key each get one attribute, and each string constant spells the same attribute for
 * string-based paths.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Metamodel class for JPA persistence purposes
 */
@StaticMetamodel(PedType.class)
public abstract class PedType_ {

	public static volatile SingularAttribute<PedType,Boolean> keyCapable;
	public static volatile SingularAttribute<PedType,Boolean> magCapable;
	public static volatile SingularAttribute<PedType,String> productCode;
	public static volatile SingularAttribute<PedType,String> pciVersion;
	public static volatile SingularAttribute<PedType,String> series;
	public static volatile SingularAttribute<PedType,Boolean> iccCapable;
	public static volatile SingularAttribute<PedType,String> model;
	public static volatile SingularAttribute<PedType,String> hardwareProductCode;
	public static volatile SingularAttribute<PedType,String> brand;
	public static volatile SingularAttribute<PedType,Long> pedTypepk;
	
	/**
	 * Each constant must match its attribute name exactly, since a string-based path fails at
	 * query time on a mismatch.
	 */
	public static final String KEY_CAPABLE = "keyCapable";
	public static final String MAG_CAPABLE = "magCapable";
	public static final String PRODUCT_CODE = "productCode";
	public static final String PCI_VERSION = "pciVersion";
	public static final String SERIES = "series";
	public static final String ICC_CAPABLE = "iccCapable";
	public static final String MODEL = "model";
	public static final String HARDWARE_PRODUCT_CODE = "hardwareProductCode";
	public static final String BRAND = "brand";
	public static final String PED_TYPEPK = "pedTypepk";
	
}
