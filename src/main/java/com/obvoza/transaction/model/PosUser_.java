/*
 * JPA static metamodel of PosUser, letting Criteria queries refer to its attributes through typed
 * handles instead of strings. The persistence provider assigns the volatile fields when the
 * persistence unit starts, so they are null before that. Each String constant repeats one
 * attribute name for APIs that take names as text. The two set-valued associations appear as
 * SetAttribute and roles appears as MapAttribute.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.metamodel.MapAttribute;
import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PosUser.class)
public abstract class PosUser_ {

	public static volatile SetAttribute<PosUser, MerchantGroup> merchantGroups;
	public static volatile SingularAttribute<PosUser, Date> resetDate;
	public static volatile SetAttribute<PosUser, PosUserPassword> passwords;
	public static volatile SingularAttribute<PosUser, String> hashedPassword;
	/**
	 * roles is keyed by a String and holds PosUserRole values, so a Criteria join on it is a
	 * MapJoin, through which either the key or the role entity can be reached.
	 */
	public static volatile MapAttribute<PosUser, String, PosUserRole> roles;
	public static volatile SingularAttribute<PosUser, Merchant> merchant;
	public static volatile SingularAttribute<PosUser, String> userName;
	public static volatile SingularAttribute<PosUser, Boolean> passwordExpired;
	public static volatile SingularAttribute<PosUser, Long> userpk;
	public static volatile SingularAttribute<PosUser, String> resetKey;
	public static volatile SingularAttribute<PosUser, String> email;

	public static final String MERCHANT_GROUPS = "merchantGroups";
	public static final String RESET_DATE = "resetDate";
	public static final String PASSWORDS = "passwords";
	public static final String HASHED_PASSWORD = "hashedPassword";
	public static final String ROLES = "roles";
	public static final String MERCHANT = "merchant";
	public static final String USER_NAME = "userName";
	public static final String PASSWORD_EXPIRED = "passwordExpired";
	public static final String USERPK = "userpk";
	public static final String RESET_KEY = "resetKey";
	public static final String EMAIL = "email";

}
