/*
 * Kinds of management task, each flagged as client side or terminal side; only UploadClientLogs is
 * a client task, and TerminalManagementTask stores the type by ordinal, so the constants must keep
 * their order.
 */
package com.obvoza.transaction.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public enum TerminalManagementTaskType {
	Download(false),
	CallIngenicoTMS(false),
	UploadLogs(false),
	UploadClientLogs(true);
	
	private boolean clientTask;
	
	private TerminalManagementTaskType(boolean clientTask) {
	    this.clientTask = clientTask;
	}
	
	public boolean isClientTask() {
		return this.clientTask;
	}
}
