/*
 * Static JPA metamodel for the terminal entity. It gives typed attribute handles for criteria
 * queries, plus matching string constants for name-based paths. The provider assigns the volatile
 * attribute fields when the persistence unit is initialised, so they are null before that point.
 * The string constants can be used at any time.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Terminal.class)
public abstract class Terminal_ {

    /**
     * Singular attributes cover both plain values and single related entities such as the
     * merchant, configuration and attendance level. Their second type argument is the Java type
     * that a criteria path on them yields.
     */
    public static volatile SingularAttribute<Terminal, AutomaticTerminalUpdate> automaticTerminalUpdate;
    public static volatile SingularAttribute<Terminal, Integer> maxNumberOfTransactions;
    public static volatile SingularAttribute<Terminal, String> keyAlgorithm;
    public static volatile SingularAttribute<Terminal, DeviceAttendanceLevel> deviceAttendance;
    public static volatile SingularAttribute<Terminal, TerminalConfiguration> configuration;
    public static volatile SingularAttribute<Terminal, Date> modelLoadTime;
    /**
     * terminalpk and terminalId are distinct attributes of the same Long type, so criteria code
     * must pick the intended one by name. The compiler will not catch a swap between them.
     */
    public static volatile SingularAttribute<Terminal, Long> terminalpk;
    public static volatile SingularAttribute<Terminal, Long> terminalId;
    public static volatile SingularAttribute<Terminal, Boolean> enabled;
    public static volatile SingularAttribute<Terminal, Ped> ped;
    public static volatile SingularAttribute<Terminal, String> terminalName;
    public static volatile SingularAttribute<Terminal, Integer> pedId;
    public static volatile SingularAttribute<Terminal, String> clientLocalKeyData;
    public static volatile SingularAttribute<Terminal, Boolean> hasTerminalRequests;
    public static volatile SingularAttribute<Terminal, String> installationPassword;
    public static volatile SingularAttribute<Terminal, Integer> terminalVersion;
    /**
     * Agreements are typed as a ListAttribute, while host states below are a SetAttribute.
     * Criteria joins on each must use the matching collection type.
     */
    public static volatile ListAttribute<Terminal, TerminalAgreement> terminalAgreements;
    public static volatile SingularAttribute<Terminal, Date> installationDate;
    public static volatile SingularAttribute<Terminal, Merchant> merchant;
    public static volatile SingularAttribute<Terminal, Long> terminalType;
    public static volatile SingularAttribute<Terminal, Date> modelChangeTime;
    public static volatile SingularAttribute<Terminal, String> keyData;
    public static volatile SetAttribute<Terminal, TerminalHostState> terminalHostStates;
    public static volatile SingularAttribute<Terminal, Integer> maxNumberOfMagTransactions;
    public static volatile SingularAttribute<Terminal, Long> maxAccumulatedAmount;

    
	/**
	 * These names must stay equal to the entity's attribute names. If an attribute is renamed in
	 * the entity but the constant is not updated, the error appears at runtime when the path is
	 * resolved, not at compile time.
	 */
	public static final String AUTOMATIC_TERMINAL_UPDATE = "automaticTerminalUpdate";
	public static final String MAX_NUMBER_OF_TRANSACTIONS = "maxNumberOfTransactions";
	public static final String KEY_ALGORITHM = "keyAlgorithm";
	public static final String DEVICE_ATTENDANCE = "deviceAttendance";
	public static final String CONFIGURATION = "configuration";
	public static final String MODEL_LOAD_TIME = "modelLoadTime";
	public static final String TERMINALPK = "terminalpk";
	public static final String TERMINAL_ID = "terminalId";
	public static final String ENABLED = "enabled";
	public static final String PED = "ped";
	public static final String TERMINAL_NAME = "terminalName";
	public static final String PED_ID = "pedId";
	public static final String CLIENT_LOCAL_KEY_DATA = "clientLocalKeyData";
	public static final String HAS_TERMINAL_REQUESTS = "hasTerminalRequests";
	public static final String INSTALLATION_PASSWORD = "installationPassword";
	public static final String TERMINAL_VERSION = "terminalVersion";
	public static final String TERMINAL_AGREEMENTS = "terminalAgreements";
	public static final String INSTALLATION_DATE = "installationDate";
	public static final String MERCHANT = "merchant";
	public static final String TERMINAL_TYPE = "terminalType";
	public static final String MODEL_CHANGE_TIME = "modelChangeTime";
	public static final String KEY_DATA = "keyData";
	public static final String TERMINAL_HOST_STATES = "terminalHostStates";
	public static final String MAX_NUMBER_OF_MAG_TRANSACTIONS = "maxNumberOfMagTransactions";
	public static final String MAX_ACCUMULATED_AMOUNT = "maxAccumulatedAmount";

}
