/*
 * Gives AbstractEnumType the ServiceType class and converts in both directions between a
 * ServiceType and the integer service id that is stored for it.
 */
package com.obvoza.transaction.model.hibernate;

import com.obvoza.transaction.model.ServiceType;

/**
 * Persists ServiceType as its service id, read back through ServiceType.getInstanceByServiceId.
 */
public class ServiceTypeType extends AbstractEnumType<ServiceType> {

    public ServiceTypeType() {
        super(ServiceType.class);
    }

    @Override
    protected ServiceType fromId(int id) {
        return ServiceType.getInstanceByServiceId(id);
    }

    @Override
    protected int toId(ServiceType type) {
        return type.getServiceId();
    }
}
