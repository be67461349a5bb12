/*
 * The side a job is aimed at; TerminalManagementJob stores it by ordinal (TERMINAL 0, CLIENT 1),
 * while toString gives the labels Terminal and Client.
 */
package com.obvoza.transaction.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public enum TerminalManagementTaskTarget {
	TERMINAL("Terminal"),
	CLIENT("Client");
	
	private String value;
	
	private TerminalManagementTaskTarget(String value) {
	    this.value = value;
	}
	
	@Override
	public String toString() {
	    return this.value;
	}
}
