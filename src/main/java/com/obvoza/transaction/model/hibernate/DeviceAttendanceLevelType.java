/*
 * Maps DeviceAttendanceLevel to an INTEGER column by writing its id field and reading through its
 * static fromId lookup.
 */
package com.obvoza.transaction.model.hibernate;

import com.obvoza.transaction.model.DeviceAttendanceLevel;

public class DeviceAttendanceLevelType extends AbstractEnumType<DeviceAttendanceLevel> {

    public DeviceAttendanceLevelType() {
        super(DeviceAttendanceLevel.class);
    }

    @Override
    protected DeviceAttendanceLevel fromId(int id) {
        return DeviceAttendanceLevel.fromId(id);
    }

    @Override
    protected int toId(DeviceAttendanceLevel type) {
        return type.id;
    }
}
