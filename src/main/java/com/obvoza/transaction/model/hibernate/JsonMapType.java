/*
 * A Hibernate UserType that holds a string map in one text column, using a single shared Jackson
 * ObjectMapper. nullSafeSet writes the map out and nullSafeGet reads it back. equals, hashCode and
 * deepCopy serve Hibernate's dirty checking. disassemble, assemble and replace all go through
 * deepCopy, so no other code ever gets the instance an entity holds.
 */
package com.obvoza.transaction.model.hibernate;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.usertype.UserType;

/**
 * Persists a Map of strings as JSON text in one column. It is read back as a LinkedHashMap, so the
 * entries keep the order in which they were stored, and a change of order alone counts as a change.
 * The map is mutable, so Hibernate gets a copy to compare against when it checks for changes.
 */
public class JsonMapType implements UserType {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final TypeReference<LinkedHashMap<String, String>> MAP_TYPE =
            new TypeReference<LinkedHashMap<String, String>>() {};

    @Override
    public int[] sqlTypes() {
        return new int[]{ Types.LONGVARCHAR };
    }

    @Override
    public Class returnedClass() {
        return Map.class;
    }

    @Override
    public boolean equals(Object x, Object y) {
        // Map equality ignores order, so the key lists are compared as well. {"a":"1","b":"2"}
        // against {"b":"2","a":"1"} passes Objects.equals, but [a, b] differs from [b, a], so the
        // result is false. When both are null, the x == null test ends the check before any cast.
        // When only one is null, Objects.equals is already false, so the casts only run on two
        // non-null maps.
        return Objects.equals(x, y) && (x == null
                || new ArrayList<>(((Map<?, ?>) x).keySet()).equals(new ArrayList<>(((Map<?, ?>) y).keySet())));
    }

    @Override
    public int hashCode(Object value) {
        // Maps that differ only in order hash alike. That keeps the hash consistent with equals,
        // which is the stricter of the two.
        return Objects.hashCode(value);
    }

    @Override
    public Object nullSafeGet(ResultSet rs, String[] names, SharedSessionContractImplementor session, Object owner) throws SQLException {
        // sqlTypes declares one column, so only the first name is read.
        String json = rs.getString(names[0]);
        if (json == null) {
            return null;
        }
        try {
            return MAPPER.readValue(json, MAP_TYPE);
        } catch (JsonProcessingException e) {
            // The message carries the raw column text, so a bad row can be found from the
            // exception alone.
            throw new HibernateException("Can not read map from JSON: " + json, e);
        }
    }

    @Override
    public void nullSafeSet(PreparedStatement st, Object value, int index, SharedSessionContractImplementor session) throws SQLException {
        if (value == null) {
            // A null map is stored as SQL NULL and read back as null. An empty map is written as
            // "{}" and comes back empty, so the two cases stay distinct.
            st.setNull(index, Types.LONGVARCHAR);
            return;
        }
        try {
            st.setString(index, MAPPER.writeValueAsString(value));
        } catch (JsonProcessingException e) {
            throw new HibernateException("Can not write map as JSON", e);
        }
    }

    @Override
    public Object deepCopy(Object value) {
        // The copy is shallow, which is enough when keys and values are immutable strings. Copying
        // into a LinkedHashMap keeps the order that equals compares.
        return value == null ? null : new LinkedHashMap<>((Map<?, ?>) value);
    }

    @Override
    public boolean isMutable() {
        return true;
    }

    @Override
    public Serializable disassemble(Object value) {
        // The cast holds because deepCopy returns null or a LinkedHashMap, which is Serializable.
        return (Serializable) deepCopy(value);
    }

    @Override
    public Object assemble(Serializable cached, Object owner) {
        return deepCopy(cached);
    }

    @Override
    public Object replace(Object original, Object target, Object owner) {
        // The target is ignored, and the merged entity gets a fresh copy of the original map.
        return deepCopy(original);
    }
}
