/*
 * Static JPA metamodel for the parameter value entity. The provider fills the attribute fields
 * when the persistence unit starts, and the string constants give the same names for string-based
 * criteria paths.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TerminalParameterValue.class)
public abstract class TerminalParameterValue_ {

    public static volatile SingularAttribute<TerminalParameterValue, Long> terminalParameterValuepk;
    public static volatile SingularAttribute<TerminalParameterValue, IncomingPing> incomingPing;
    public static volatile SingularAttribute<TerminalParameterValue, String> value;
    public static volatile SingularAttribute<TerminalParameterValue, TerminalParameterKey> terminalParameterKey;
    /**
     * Each constant must equal the entity's field name, not its getter name, because the entity is
     * mapped by field.
     */
    public static final String TERMINAL_PARAMETER_VALUEPK = "terminalParameterValuepk";
	public static final String INCOMING_PING = "incomingPing";
	public static final String VALUE = "value";
	public static final String TERMINAL_PARAMETER_KEY = "terminalParameterKey";

    
}
