/*
 * JPA static metamodel for PosUserPassword. The provider sets the volatile attributes at startup,
 * and the constants name them for string paths.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PosUserPassword.class)
public abstract class PosUserPassword_ {

	public static volatile SingularAttribute<PosUserPassword, Date> created;
	public static volatile SingularAttribute<PosUserPassword, String> hashedPassword;
	public static volatile SingularAttribute<PosUserPassword, Long> pk;
	/**
	 * Typed by PosUser, so a criteria path can go from a password to its user.
	 */
	public static volatile SingularAttribute<PosUserPassword, PosUser> posUser;

	public static final String CREATED = "created";
	public static final String HASHED_PASSWORD = "hashedPassword";
	public static final String PK = "pk";
	public static final String POS_USER = "posUser";

}
