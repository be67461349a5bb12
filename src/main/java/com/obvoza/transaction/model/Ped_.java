/*
 * Static JPA metamodel for Ped, whose volatile attributes the provider sets at startup for
 * type-checked criteria paths; the constants give the same attributes by name.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Metamodel class for JPA persistence purposes
 */
@StaticMetamodel(Ped.class)
public abstract class Ped_ {

	public static volatile SingularAttribute<Ped,Long> pedpk;
	public static volatile SingularAttribute<Ped,String> serialNumber;
	/**
	 * The primitive terminalOverride field appears boxed as Boolean, the form criteria expressions
	 * take.
	 */
	public static volatile SingularAttribute<Ped,Boolean> terminalOverride;
	/**
	 * pedType and terminal are entity-valued, so criteria queries can join through them to PedType
	 * and Terminal.
	 */
	public static volatile SingularAttribute<Ped,PedType> pedType;
	public static volatile SingularAttribute<Ped,String> administratorPassword;
	public static volatile SingularAttribute<Ped,String> supervisorPassword;
	public static volatile SingularAttribute<Ped,Date> softwareLoadTime;
	public static volatile SingularAttribute<Ped,String> partNumber;
	public static volatile SingularAttribute<Ped,Terminal> terminal;
	
	/**
	 * The constant is pedpk, the field name, not pedPK as the entity's getter spells it.
	 */
	public static final String PEDPK = "pedpk";
	public static final String SERIAL_NUMBER = "serialNumber";
	public static final String TERMINAL_OVERRIDE = "terminalOverride";
	public static final String PED_TYPE = "pedType";
	public static final String ADMINISTRATOR_PASSWORD = "administratorPassword";
	public static final String SUPERVISOR_PASSWORD = "supervisorPassword";
	public static final String SOFTWARE_LOAD_TIME = "softwareLoadTime";
	public static final String PART_NUMBER = "partNumber";
	public static final String TERMINAL = "terminal";

}
