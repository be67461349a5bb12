/*
 * Lifecycle states shared by jobs and tasks; both store them as ordinals, RUN as 0 through
 * CANCELLED as 6.
 */
package com.obvoza.transaction.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public enum TerminalManagementJobStatus {
	RUN, WAIT, IN_PROGRESS, SUCCESS, FAILURE, RESOLVED, CANCELLED;
}
