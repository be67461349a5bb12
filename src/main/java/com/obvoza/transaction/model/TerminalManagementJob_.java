/*
 * JPA static metamodel for TerminalManagementJob, giving typed handles for every persistent field
 * so criteria queries can, for example, filter on status or order by createTime without string
 * attribute names.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TerminalManagementJob.class)
public abstract class TerminalManagementJob_ {
	/**
	 * These volatile fields stay null until the persistence provider initialises the metamodel, so
	 * they can only be used after the persistence unit has started.
	 */
	public static volatile SingularAttribute<TerminalManagementJob, Long> terminalManagementJobpk;
	public static volatile SingularAttribute<TerminalManagementJob, String> terminalManagementJobId;
	public static volatile SingularAttribute<TerminalManagementJob, Date> createTime;
	public static volatile SingularAttribute<TerminalManagementJob, Integer> fetchCount;
	public static volatile SingularAttribute<TerminalManagementJob, Merchant> merchant;
	public static volatile SingularAttribute<TerminalManagementJob, Date> startTime;
	public static volatile SingularAttribute<TerminalManagementJob, Terminal> terminal;
	public static volatile SingularAttribute<TerminalManagementJob, Date> endTime;
	public static volatile SingularAttribute<TerminalManagementJob, MerchantGroup> merchantGroup;
	public static volatile SingularAttribute<TerminalManagementJob, TerminalManagementTaskTarget> taskTarget;
	public static volatile SingularAttribute<TerminalManagementJob, TerminalManagementJobStatus> status;

	/**
	 * Each constant equals the field name on the entity, so it can be passed where an attribute
	 * name string is expected, e.g. in a criteria path lookup by name.
	 */
	public static final String TERMINAL_MANAGEMENT_JOBPK = "terminalManagementJobpk";
	public static final String TERMINAL_MANAGEMENT_JOB_ID = "terminalManagementJobId";
	public static final String CREATE_TIME = "createTime";
	public static final String FETCH_COUNT = "fetchCount";
	public static final String MERCHANT = "merchant";
	public static final String START_TIME = "startTime";
	public static final String TERMINAL = "terminal";
	public static final String END_TIME = "endTime";
	public static final String MERCHANT_GROUP = "merchantGroup";
	public static final String TASK_TARGET = "taskTarget";
	public static final String STATUS = "status";
}
