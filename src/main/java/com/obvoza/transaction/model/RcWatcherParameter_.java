/*
 * JPA static metamodel of RcWatcherParameter, letting Criteria queries select rules by host or by
 * their numeric settings with compile-time types. The entity's short fields appear here as Short
 * and its boolean as Boolean, because the attribute generics take reference types. The provider
 * sets the volatile fields when the persistence unit starts, and the String constants give the
 * same names as text.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(RcWatcherParameter.class)
public abstract class RcWatcherParameter_ {

	public static volatile SingularAttribute<RcWatcherParameter, String> responseCodes;
	public static volatile SingularAttribute<RcWatcherParameter, Short> percentageLimit;
	public static volatile SingularAttribute<RcWatcherParameter, Boolean> responseCodeExclusion;
	public static volatile SingularAttribute<RcWatcherParameter, Short> minTxCount;
	public static volatile SingularAttribute<RcWatcherParameter, Short> watchFrom;
	public static volatile SingularAttribute<RcWatcherParameter, Short> watchTo;
	/**
	 * The only association, the Host a rule belongs to, and the only join target here.
	 */
	public static volatile SingularAttribute<RcWatcherParameter, Host> host;
	public static volatile SingularAttribute<RcWatcherParameter, Short> lookbackMinutes;
	public static volatile SingularAttribute<RcWatcherParameter, Long> id;

	public static final String RESPONSE_CODES = "responseCodes";
	public static final String PERCENTAGE_LIMIT = "percentageLimit";
	public static final String RESPONSE_CODE_EXCLUSION = "responseCodeExclusion";
	public static final String MIN_TX_COUNT = "minTxCount";
	public static final String WATCH_FROM = "watchFrom";
	public static final String WATCH_TO = "watchTo";
	public static final String HOST = "host";
	public static final String LOOKBACK_MINUTES = "lookbackMinutes";
	public static final String ID = "id";

}
