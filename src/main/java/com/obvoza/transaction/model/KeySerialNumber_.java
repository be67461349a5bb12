/*
 * JPA static metamodel for KeySerialNumber; the provider fills the volatile attribute handles at
 * startup, and the constants name the same entity fields as strings.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(KeySerialNumber.class)
public abstract class KeySerialNumber_ {

	public static volatile SingularAttribute<KeySerialNumber, Integer> serialNumber;
	public static volatile SingularAttribute<KeySerialNumber, Boolean> blocked;
	public static volatile SingularAttribute<KeySerialNumber, Long> keySerialNumberpk;
	public static volatile SingularAttribute<KeySerialNumber, Date> usedDate;
	public static volatile SingularAttribute<KeySerialNumber, Terminal> terminal;
	public static volatile SingularAttribute<KeySerialNumber, String> iksn;

	public static final String SERIAL_NUMBER = "serialNumber";
	public static final String BLOCKED = "blocked";
	/**
	 * Spelled after the field keySerialNumberpk, not after the getter getKeySerialNumberPK,
	 * because metamodel paths follow fields.
	 */
	public static final String KEY_SERIAL_NUMBERPK = "keySerialNumberpk";
	public static final String USED_DATE = "usedDate";
	public static final String TERMINAL = "terminal";
	public static final String IKSN = "iksn";

}
