/*
 * JPA static metamodel for TerminalParameterKey, with typed handles the provider fills at startup
 * and string constants equal to the two field names.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TerminalParameterKey.class)
public abstract class TerminalParameterKey_ {
	public static volatile SingularAttribute<TerminalParameterKey, Long> terminalParameterKeypk;
	public static volatile SingularAttribute<TerminalParameterKey, String> name;

	public static final String TERMINAL_PARAMETER_KEYPK = "terminalParameterKeypk";
	public static final String NAME = "name";

}
