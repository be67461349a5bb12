/*
 * JPA static metamodel for TerminalManagementTask, with one typed handle per persistent field,
 * used by criteria queries, for example to select the tasks of a job by status.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TerminalManagementTask.class)
public abstract class TerminalManagementTask_ {
	/**
	 * The provider assigns these volatile handles when the persistence unit starts; fetchCount is
	 * typed Integer here because metamodel attributes use the wrapper type for the entity's
	 * primitive int.
	 */
	public static volatile SingularAttribute<TerminalManagementTask, Date> ackTime;
	public static volatile SingularAttribute<TerminalManagementTask, Date> createTime;
	public static volatile SingularAttribute<TerminalManagementTask, Integer> fetchCount;
	public static volatile SingularAttribute<TerminalManagementTask, TerminalManagementJob> terminalManagementJob;
	public static volatile SingularAttribute<TerminalManagementTask, Date> startTime;
	public static volatile SingularAttribute<TerminalManagementTask, Terminal> terminal;
	public static volatile SingularAttribute<TerminalManagementTask, Long> terminalManagementTaskpk;
	public static volatile SingularAttribute<TerminalManagementTask, String> terminalManagementTaskId;
	public static volatile SingularAttribute<TerminalManagementTask, TerminalManagementTaskType> terminalManagementTaskType;
	public static volatile SingularAttribute<TerminalManagementTask, TerminalManagementJobStatus> status;

	/**
	 * The constants equal the entity's field names, giving string-based query code the same names
	 * that the typed handles refer to.
	 */
	public static final String ACK_TIME = "ackTime";
	public static final String CREATE_TIME = "createTime";
	public static final String FETCH_COUNT = "fetchCount";
	public static final String TERMINAL_MANAGEMENT_JOB = "terminalManagementJob";
	public static final String START_TIME = "startTime";
	public static final String TERMINAL = "terminal";
	public static final String TERMINAL_MANAGEMENT_TASKPK = "terminalManagementTaskpk";
	public static final String TERMINAL_MANAGEMENT_TASK_ID = "terminalManagementTaskId";
	public static final String TERMINAL_MANAGEMENT_TASK_TYPE = "terminalManagementTaskType";
	public static final String STATUS = "status";
}
