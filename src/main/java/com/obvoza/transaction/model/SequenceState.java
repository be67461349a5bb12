/*
 * Persistent named counter that hands out values from minValue upward in steps of the increment,
 * and can wrap back to minValue. The version timestamp gives optimistic locking, so when two
 * transactions increment the same row, the later commit fails.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Version;

@Entity
public class SequenceState {
    @Id
    @GeneratedValue
    private Long generatorpk;

    @Version
    private Date lastUpdateTime;

    @Column(unique = true)
    private String name;
    private long nextValue;
    private long minValue;
    private long maxValue;
    private int incrementValue;
    private boolean isLooping;

    /**
     * No-argument form needed by JPA: no name, range 1 to Long.MAX_VALUE, step 1, looping.
     */
    public SequenceState() {
        this(null, 1, Long.MAX_VALUE, 1, true);
    }

    public SequenceState(String name, long minValue, long maxValue, int increment) {
        this(name, minValue, maxValue, increment, true);
    }

    public SequenceState(String name, long minValue, long maxValue, int increment, boolean isLooping) {
        this.setName(name);
        this.nextValue = minValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.incrementValue = increment;
        this.isLooping = isLooping;
        // Example: min 1, increment 1 and max 2 fails because 1+1 >= 2, while max 3 passes.
        if (minValue + increment >= maxValue) {
            throw new IllegalArgumentException("MaxValue must be larger than minValue + increment");
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getNextValue() {
        return nextValue;
    }

    public long getMinValue() {
        return minValue;
    }

    public long getMaxValue() {
        return maxValue;
    }

    public boolean isLooping() {
        return isLooping;
    }

    public int getIncrement() {
        return incrementValue;
    }

    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Date date) {
        this.lastUpdateTime = date;
    }

    /**
     * Returns the current value, then advances it. With min 1, max 3, step 1 and looping on, calls
     * return 1, 2, 3, 1. With looping off, nextValue becomes 4 after the third call, so the fourth
     * call throws IllegalStateException.
     */
    public long increment() {
        long result = nextValue;
        if (result > maxValue) {
            throw new IllegalStateException("Value is greater than maximum: " + nextValue + ">" + maxValue);
        }
        nextValue += incrementValue;
        if (nextValue > maxValue && isLooping) {
            nextValue = minValue;
        }
        return result;
    }

    public void reset() {
        nextValue = minValue;
    }
}
