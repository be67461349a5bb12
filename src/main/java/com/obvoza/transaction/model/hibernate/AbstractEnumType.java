/*
 * Binds immutable singleton values to one INTEGER column by way of the id conversions that each
 * subclass supplies. Reads go through nullSafeGet, which turns a SQL NULL into null and any other
 * value into fromId(id). Writes go through nullSafeSet, which binds a null or toId(value).
 * Equality is by identity, so each id must always resolve to the same instance.
 */
package com.obvoza.transaction.model.hibernate;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Objects;

import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.usertype.UserType;

/**
 * Maps an enum, or another type of immutable registered singletons such as Currency, to one
 * INTEGER column through ids that subclasses supply. Such values are immutable singletons, so
 * copy, cache and merge all hand back the value itself.
 */
abstract class AbstractEnumType<T extends Serializable> implements UserType {
    /**
     * Class used to report the mapped type and to cast values in disassemble and nullSafeSet; a
     * value of any other class fails with ClassCastException.
     */
    private final Class<T> target;

    protected AbstractEnumType(Class<T> target) {
        this.target = Objects.requireNonNull(target);
    }

    /**
     * Called only for non-NULL column values, so an implementation never sees the NULL case.
     */
    protected abstract T fromId(int id);
    protected abstract int toId(T type);

    @Override
    public final Class returnedClass() {
        return target;
    }

    @Override
    public final int[] sqlTypes() {
        return new int[]{ Types.INTEGER };
    }

    @Override
    public final Object assemble(Serializable cached, Object owner) {
        return cached;
    }

    @Override
    public final Serializable disassemble(Object value) {
        return target.cast(value);
    }

    @Override
    public final Object deepCopy(Object value) {
        return value;
    }

    @Override
    public final boolean equals(Object x, Object y) {
        // Identity comparison is enough only because every id resolves to one shared instance.
        return x == y;
    }

    @Override
    public final int hashCode(Object value) {
        // Throws NullPointerException when given null.
        return value.hashCode();
    }

    @Override
    public final boolean isMutable() {
        return false;
    }

    @Override
    public final Object nullSafeGet(ResultSet rs, String[] names, SharedSessionContractImplementor session, Object owner) throws SQLException {
        int id = rs.getInt(names[0]);
        // getInt returns 0 for SQL NULL, so wasNull must be checked after the read to tell NULL
        // apart from a real id of 0.
        return rs.wasNull() ? null : fromId(id);
    }

    @Override
    public final void nullSafeSet(PreparedStatement st, Object value, int index, SharedSessionContractImplementor session) throws SQLException {
        if (value == null) {
            st.setNull(index, Types.INTEGER);
        } else {
            st.setInt(index, toId(target.cast(value)));
        }
    }

    @Override
    public final Object replace(Object original, Object target, Object owner) {
        return original;
    }
}
