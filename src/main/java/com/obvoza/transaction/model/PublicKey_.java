/*
 * JPA static metamodel of PublicKey, giving typed attribute handles for Criteria queries and
 * matching String name constants. The entity's int fields appear here as Integer because metamodel
 * generics need reference types, and its byte-array fields appear as byte[] attributes. The
 * provider assigns the volatile fields at startup.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PublicKey.class)
public abstract class PublicKey_ {

	public static volatile SingularAttribute<PublicKey, Integer> hai;
	public static volatile SingularAttribute<PublicKey, byte[]> pkm;
	public static volatile SingularAttribute<PublicKey, Date> keyExpiryDate;
	/**
	 * The only association, usable as a join target from a key to its RidDefinition.
	 */
	public static volatile SingularAttribute<PublicKey, RidDefinition> ridDefinition;
	public static volatile SingularAttribute<PublicKey, Integer> pkai;
	public static volatile SingularAttribute<PublicKey, Integer> pke;
	public static volatile SingularAttribute<PublicKey, Long> publicKeypk;
	public static volatile SingularAttribute<PublicKey, Integer> pki;
	public static volatile SingularAttribute<PublicKey, byte[]> pkcs;

	public static final String HAI = "hai";
	public static final String PKM = "pkm";
	public static final String KEY_EXPIRY_DATE = "keyExpiryDate";
	public static final String RID_DEFINITION = "ridDefinition";
	public static final String PKAI = "pkai";
	public static final String PKE = "pke";
	public static final String PUBLIC_KEYPK = "publicKeypk";
	public static final String PKI = "pki";
	public static final String PKCS = "pkcs";

}
