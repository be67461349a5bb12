/*
 * Static JPA metamodel for SequenceState, giving Criteria queries typed access to the counter
 * fields and the version timestamp. The provider fills the volatile fields at startup.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@SuppressWarnings("all")
@StaticMetamodel(SequenceState.class)
public abstract class SequenceState_ {

    public static volatile SingularAttribute<SequenceState, Long> generatorpk;
    public static volatile SingularAttribute<SequenceState, Long> minValue;
    public static volatile SingularAttribute<SequenceState, Long> maxValue;
    public static volatile SingularAttribute<SequenceState, String> name;
    public static volatile SingularAttribute<SequenceState, Boolean> isLooping;
    /**
     * Integer because the step is an int field, unlike the long-valued bounds.
     */
    public static volatile SingularAttribute<SequenceState, Integer> incrementValue;
    public static volatile SingularAttribute<SequenceState, Long> nextValue;
    public static volatile SingularAttribute<SequenceState, Date> lastUpdateTime;

    public static final String GENERATORPK = "generatorpk";
    public static final String MIN_VALUE = "minValue";
    public static final String MAX_VALUE = "maxValue";
    public static final String NAME = "name";
    /**
     * Each constant mirrors a field name exactly, for string-based query paths.
     */
    public static final String IS_LOOPING = "isLooping";
    public static final String INCREMENT_VALUE = "incrementValue";
    public static final String NEXT_VALUE = "nextValue";
    public static final String LAST_UPDATE_TIME = "lastUpdateTime";

}
