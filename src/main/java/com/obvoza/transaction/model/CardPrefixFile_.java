/*
 * Static JPA metamodel for CardPrefixFile, filled in by the persistence provider at startup so
 * criteria queries can name its attributes with type checks.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CardPrefixFile.class)
public abstract class CardPrefixFile_ {

    public static volatile SingularAttribute<CardPrefixFile, String> name;
    /**
     * parsed and fetched are typed as java.util.Date, so criteria comparisons on them take Date
     * values.
     */
    public static volatile SingularAttribute<CardPrefixFile, Date> parsed;
    public static volatile SingularAttribute<CardPrefixFile, Long> id;
    public static volatile SingularAttribute<CardPrefixFile, Integer> failed;
    public static volatile SingularAttribute<CardPrefixFile, Integer> source;
    public static volatile SingularAttribute<CardPrefixFile, Integer> version;
    public static volatile SingularAttribute<CardPrefixFile, Date> fetched;

    /**
     * String forms of the attribute names, equal to the entity's field names.
     */
    public static final String NAME = "name";
    public static final String PARSED = "parsed";
    public static final String ID = "id";
    public static final String FAILED = "failed";
    public static final String SOURCE = "source";
    public static final String VERSION = "version";
    public static final String FETCHED = "fetched";

}
