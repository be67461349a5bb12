/*
 * Three update modes, each carrying a fixed integer code.
 */
package com.obvoza.transaction.model;

public enum AutomaticTerminalUpdate {
	DISABLED(0), ENABLED(1), INHERITED(2);
	
	private Integer mode;
	
	AutomaticTerminalUpdate(Integer mode){
		this.mode = mode;
	}
}
