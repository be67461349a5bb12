/*
 * JPA static metamodel for PinAttempt. The provider fills each volatile attribute when the
 * persistence unit starts; the constants give the same names for string lookups.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PinAttempt.class)
public abstract class PinAttempt_ {

	public static volatile SingularAttribute<PinAttempt, String> panDigest;
	public static volatile SingularAttribute<PinAttempt, Date> lastAttemptTime;
	public static volatile SingularAttribute<PinAttempt, Integer> numWrongAttempts;
	/**
	 * Named after the entity field, not the getter getPinAttemptsPK, because the entity uses field
	 * access.
	 */
	public static volatile SingularAttribute<PinAttempt, Long> pinAttemptspk;
	public static volatile SingularAttribute<PinAttempt, String> hashAlgo;

	public static final String PAN_DIGEST = "panDigest";
	public static final String LAST_ATTEMPT_TIME = "lastAttemptTime";
	public static final String NUM_WRONG_ATTEMPTS = "numWrongAttempts";
	public static final String PIN_ATTEMPTSPK = "pinAttemptspk";
	public static final String HASH_ALGO = "hashAlgo";

}
