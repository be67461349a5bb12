/*
 * Static JPA metamodel for RidDefinition. The two child collections appear as SetAttribute to
 * match their Set fields, and host is a singular attribute. The provider assigns all of them at
 * startup.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@SuppressWarnings("all")
@StaticMetamodel(RidDefinition.class)
public abstract class RidDefinition_ {

	public static volatile SetAttribute<RidDefinition, PublicKey> publicKeys;
	public static volatile SingularAttribute<RidDefinition, Long> ridDefinitionpk;
	public static volatile SetAttribute<RidDefinition, AidDefinition> aidDefinitions;
	public static volatile SingularAttribute<RidDefinition, Host> host;
	public static volatile SingularAttribute<RidDefinition, String> rid;

	public static final String PUBLIC_KEYS = "publicKeys";
	/**
	 * The constants spell out field names, so this one keeps the lower-case pk of the field and
	 * not the PK used by the getter.
	 */
	public static final String RID_DEFINITIONPK = "ridDefinitionpk";
	public static final String AID_DEFINITIONS = "aidDefinitions";
	public static final String HOST = "host";
	public static final String RID = "rid";

}
