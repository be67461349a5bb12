/*
 * JPA static metamodel for AwiAccessControl. The provider fills each volatile attribute at startup
 * so Criteria queries can refer to the five persistent fields with checked types. The string
 * constants repeat those field names for string-based queries, and they must match the entity's
 * field names exactly.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AwiAccessControl.class)
public abstract class AwiAccessControl_ { 
	
    /** Static attributes for the entity's fields */
    public static volatile SingularAttribute<AwiAccessControl, String> awiUser;
    public static volatile SingularAttribute<AwiAccessControl, String> awiMethod;
    public static volatile SingularAttribute<AwiAccessControl, Long> id;
    public static volatile SingularAttribute<AwiAccessControl, String> grantingUser;
    public static volatile SingularAttribute<AwiAccessControl, Date> accessTime;
    
    // Field names
    public static final String AWI_USER = "awiUser";
    public static final String AWI_METHOD = "awiMethod";
    public static final String ID = "id";
    public static final String GRANTING_USER = "grantingUser";
    public static final String ACCESS_TIME = "accessTime";
    
}
