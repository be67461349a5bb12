/*
 * JPA static metamodel for TerminalHostState: the provider populates the volatile attribute fields
 * at startup so criteria queries can join or filter on host, terminal and pendingTransactionQueue
 * by type, while the string constants give the same attribute names to string-based APIs.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TerminalHostState.class)
public abstract class TerminalHostState_ {

	public static volatile SingularAttribute<TerminalHostState, Long> terminalHostStatepk;
	public static volatile SingularAttribute<TerminalHostState, Host> host;
	public static volatile SingularAttribute<TerminalHostState, Terminal> terminal;
	public static volatile SingularAttribute<TerminalHostState, PendingTransactionQueue> pendingTransactionQueue;

	public static final String TERMINAL_HOST_STATEPK = "terminalHostStatepk";
	public static final String HOST = "host";
	public static final String TERMINAL = "terminal";
	public static final String PENDING_TRANSACTION_QUEUE = "pendingTransactionQueue";
}
