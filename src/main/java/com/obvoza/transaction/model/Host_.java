package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * The Class Host_.
 */
@StaticMetamodel(Host.class)
public abstract class Host_ {

    /** The settlement type. */
    public static volatile SingularAttribute<Host, Integer> settlementType;
    
    /** The settlement level. */
    public static volatile SingularAttribute<Host, Integer> settlementLevel;
    
    /** The name. */
    public static volatile SingularAttribute<Host, String> name;
    
    /** The hostpk. */
    public static volatile SingularAttribute<Host, Long> hostpk;
    
    /** The host id. */
    public static volatile SingularAttribute<Host, Integer> hostId;
    
    /** The capture file transceiver. */
    public static volatile SingularAttribute<Host, String> captureFileTransceiver;
    
    /**
     * The int field maxSessionId appears as Integer here, because metamodel attributes use wrapper
     * types. The provider fills it at startup.
     */
    public static volatile SingularAttribute<Host, Integer> maxSessionId;
    
    /** The capture file creator name. */
    public static volatile SingularAttribute<Host, String> captureFileCreatorName;
    
    /** The enabled. */
    public static volatile SingularAttribute<Host, Boolean> enabled;

    /** The Constant SETTLEMENT_TYPE. */
    public static final String SETTLEMENT_TYPE            = "settlementType";
    
    /** The Constant SETTLEMENT_LEVEL. */
    public static final String SETTLEMENT_LEVEL           = "settlementLevel";
    
    /** The Constant NAME. */
    public static final String NAME                       = "name";
    
    /** The Constant HOSTPK. */
    public static final String HOSTPK                     = "hostpk";
    
    /** The Constant HOST_ID. */
    public static final String HOST_ID                    = "hostId";
    
    /** The Constant CAPTURE_FILE_TRANSCEIVER. */
    public static final String CAPTURE_FILE_TRANSCEIVER   = "captureFileTransceiver";
    
    /**
     * Must equal the Host field name; otherwise lookups by name fail at runtime.
     */
    public static final String MAX_SESSION_ID             = "maxSessionId";
    
    /** The Constant CAPTURE_FILE_CREATOR_NAME. */
    public static final String CAPTURE_FILE_CREATOR_NAME  = "captureFileCreatorName";
    
    /** The Constant ENABLED. */
    public static final String ENABLED                    = "enabled";

}
