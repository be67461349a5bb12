/*
 * JPA static metamodel for AuthorizationCardSequence, exposing its single Long attribute value for
 * criteria queries and by name.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AuthorizationCardSequence.class)
public abstract class AuthorizationCardSequence_ {

	public static volatile SingularAttribute<AuthorizationCardSequence, Long> value;

	public static final String VALUE = "value";

}
