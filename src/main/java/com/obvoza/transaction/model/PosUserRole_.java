/*
 * JPA static metamodel for PosUserRole. The persistence provider fills the volatile attribute
 * fields when the persistence unit starts, so typed Criteria queries can use them; the String
 * constants give the same attribute names as text.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PosUserRole.class)
public abstract class PosUserRole_ {

	public static volatile SingularAttribute<PosUserRole, Long> rolepk;
	public static volatile SingularAttribute<PosUserRole, String> roleName;
	public static volatile SingularAttribute<PosUserRole, PosUser> posUser;

	public static final String ROLEPK = "rolepk";
	public static final String ROLE_NAME = "roleName";
	public static final String POS_USER = "posUser";

}
