/*
 * Criteria queries use these typed handles and name constants for ShiftSession fields. Attributes
 * it inherits from AbstractSession come through AbstractSession_.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ShiftSession.class)
public abstract class ShiftSession_ extends AbstractSession_ {
	public static volatile SingularAttribute<ShiftSession, String> shiftId;
	public static volatile SingularAttribute<ShiftSession, Agreement> agreement;
	/**
	 * The int field hostSessionId appears here as Integer.
	 */
	public static volatile SingularAttribute<ShiftSession, Integer> hostSessionId;
	public static volatile SingularAttribute<ShiftSession, Terminal> terminal;
	public static final String SHIFT_ID = "shiftId";
	public static final String AGREEMENT = "agreement";
	public static final String HOST_SESSION_ID = "hostSessionId";
	public static final String TERMINAL = "terminal";
}
