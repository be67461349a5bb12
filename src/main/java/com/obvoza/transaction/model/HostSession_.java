package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.metamodel.MapAttribute;
import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * The Class HostSession_.
 */
@StaticMetamodel(HostSession.class)
public abstract class HostSession_ extends AbstractSession_ {

    /** The merchant session. */
    public static volatile SingularAttribute<HostSession, MerchantSession> merchantSession;
    
    /** The settlements. */
    public static volatile SetAttribute<HostSession, Settlement> settlements;
    
    /** The shift id. */
    public static volatile SingularAttribute<HostSession, String> shiftId;
    
    /** The agreement. */
    public static volatile SingularAttribute<HostSession, Agreement> agreement;
    
    /** The client sessions. */
    public static volatile MapAttribute<HostSession, Long, ClientSession> clientSessions;
    
    /** The merchant. */
    public static volatile SingularAttribute<HostSession, Merchant> merchant;
    
    /** The report status. */
    public static volatile SingularAttribute<HostSession, Integer> reportStatus;
    
    /** The session id. */
    public static volatile SingularAttribute<HostSession, Integer> sessionId;
    
    /** The expire time. */
    public static volatile SingularAttribute<HostSession, Date> expireTime;
    
    /** The discrepancy. */
    public static volatile SingularAttribute<HostSession, DiscrepancySession> discrepancy;
    
    /** The host. */
    public static volatile SingularAttribute<HostSession, Host> host;
    
    /** The host session id. */
    public static volatile SingularAttribute<HostSession, Integer> hostSessionId;
    
    /** The confirm status. */
    public static volatile SingularAttribute<HostSession, Integer> confirmStatus;
    
    /**
     * JPA static metamodel attribute for the acquiringInstitutionSession relation of HostSession.
     * The persistence provider fills it when the persistence unit starts, so it is null before
     * then. The type parameters must match the field in HostSession, or typed criteria queries
     * will not compile against it. Transient fields such as responseCode have no attribute here.
     */
    public static volatile SingularAttribute<HostSession, AcquiringInstitutionSession> acquiringInstitutionSession;
    
    /** The start time. */
    public static volatile SingularAttribute<HostSession, Date> startTime;
    
    /** The settled status. */
    public static volatile SingularAttribute<HostSession, Integer> settledStatus;
    
    /** The end time. */
    public static volatile SingularAttribute<HostSession, Date> endTime;
    
    /** The settled index. */
    public static volatile SingularAttribute<HostSession, Integer> settledIndex;

    /** The Constant MERCHANT_SESSION. */
    public static final String MERCHANT_SESSION               = "merchantSession";
    
    /** The Constant SETTLEMENTS. */
    public static final String SETTLEMENTS                    = "settlements";
    
    /** The Constant SHIFT_ID. */
    public static final String SHIFT_ID                       = "shiftId";
    
    /** The Constant AGREEMENT. */
    public static final String AGREEMENT                      = "agreement";
    
    /** The Constant CLIENT_SESSIONS. */
    public static final String CLIENT_SESSIONS                = "clientSessions";
    
    /** The Constant MERCHANT. */
    public static final String MERCHANT                       = "merchant";
    
    /** The Constant REPORT_STATUS. */
    public static final String REPORT_STATUS                  = "reportStatus";
    
    /** The Constant SESSION_ID. */
    public static final String SESSION_ID                     = "sessionId";
    
    /** The Constant EXPIRE_TIME. */
    public static final String EXPIRE_TIME                    = "expireTime";
    
    /** The Constant DISCREPANCY. */
    public static final String DISCREPANCY                    = "discrepancy";
    
    /** The Constant HOST. */
    public static final String HOST                           = "host";
    
    /** The Constant HOST_SESSION_ID. */
    public static final String HOST_SESSION_ID                = "hostSessionId";
    
    /** The Constant CONFIRM_STATUS. */
    public static final String CONFIRM_STATUS                 = "confirmStatus";
    
    /**
     * This string must equal the HostSession field name exactly. Queries that look up the
     * attribute by name fail at runtime if the field is renamed and this string is not.
     */
    public static final String ACQUIRING_INSTITUTION_SESSION  = "acquiringInstitutionSession";
    
    /** The Constant START_TIME. */
    public static final String START_TIME                     = "startTime";
    
    /** The Constant SETTLED_STATUS. */
    public static final String SETTLED_STATUS                 = "settledStatus";
    
    /** The Constant END_TIME. */
    public static final String END_TIME                       = "endTime";
    
    /** The Constant SETTLED_INDEX. */
    public static final String SETTLED_INDEX                  = "settledIndex";

}
