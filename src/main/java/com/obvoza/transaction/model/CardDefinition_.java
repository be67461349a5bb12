/*
 * Static JPA metamodel for CardDefinition, with one volatile SingularAttribute per persistent
 * field that the persistence provider assigns when it starts. Primitive fields show up with their
 * wrapper types, so int becomes Integer, boolean becomes Boolean and long becomes Long. The
 * attribute fields give type-checked criteria paths, and the string constants below give the same
 * names for string-based lookups.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CardDefinition.class)
public abstract class CardDefinition_ {

    /**
     * The order of the fields carries no meaning. Each name must match a field of CardDefinition
     * exactly, because the provider pairs them by name.
     */
    public static volatile SingularAttribute<CardDefinition, Boolean> accountSelection;
    public static volatile SingularAttribute<CardDefinition, String> binStart;
    public static volatile SingularAttribute<CardDefinition, Integer> expireRule;
    public static volatile SingularAttribute<CardDefinition, Integer> panRule;
    public static volatile SingularAttribute<CardDefinition, Boolean> usingLuhn;
    public static volatile SingularAttribute<CardDefinition, Integer> customCardType;
    public static volatile SingularAttribute<CardDefinition, Boolean> authorizeTravelAccount;
    public static volatile SingularAttribute<CardDefinition, Integer> definitionId;
    public static volatile SingularAttribute<CardDefinition, Integer> panLenStop;
    /**
     * The key attribute uses the field spelling cardDefinitionpk, not the getter's
     * getCardDefinitionPK spelling.
     */
    public static volatile SingularAttribute<CardDefinition, Long> cardDefinitionpk;
    public static volatile SingularAttribute<CardDefinition, Integer> trackNumber;
    public static volatile SingularAttribute<CardDefinition, Integer> binRule;
    public static volatile SingularAttribute<CardDefinition, Integer> accountType;
    public static volatile SingularAttribute<CardDefinition, Integer> panPosition1;
    public static volatile SingularAttribute<CardDefinition, Integer> extractLoyalty;
    public static volatile SingularAttribute<CardDefinition, String> binStop;
    public static volatile SingularAttribute<CardDefinition, Integer> panPosition3;
    public static volatile SingularAttribute<CardDefinition, Integer> panPosition2;
    /**
     * cardAgent is the only attribute typed with an entity, so a query reaches CardAgent columns
     * by joining on it, for example root.join(CardDefinition_.cardAgent).
     */
    public static volatile SingularAttribute<CardDefinition, CardAgent> cardAgent;
    public static volatile SingularAttribute<CardDefinition, Integer> expireLength;
    public static volatile SingularAttribute<CardDefinition, Boolean> usingServiceCode;
    public static volatile SingularAttribute<CardDefinition, Integer> nationality;
    public static volatile SingularAttribute<CardDefinition, Integer> securityRule;
    public static volatile SingularAttribute<CardDefinition, Integer> luhnPosition;
    public static volatile SingularAttribute<CardDefinition, Integer> expirePosition;
    public static volatile SingularAttribute<CardDefinition, Long> petrolMaxAmount;
    public static volatile SingularAttribute<CardDefinition, Integer> panLenStart;
    public static volatile SingularAttribute<CardDefinition, Boolean> onlyOnline;

    /**
     * Each constant holds the exact field name. root.get(CardDefinition_.DEFINITION_ID) reaches
     * the same column as root.get(CardDefinition_.definitionId), but without the type check of the
     * attribute form.
     */
    public static final String ACCOUNT_SELECTION = "accountSelection";
    public static final String BIN_START = "binStart";
    public static final String EXPIRE_RULE = "expireRule";
    public static final String PAN_RULE = "panRule";
    public static final String USING_LUHN = "usingLuhn";
    public static final String CUSTOM_CARD_TYPE = "customCardType";
    public static final String AUTHORIZE_TRAVEL_ACCOUNT = "authorizeTravelAccount";
    public static final String DEFINITION_ID = "definitionId";
    public static final String PAN_LEN_STOP = "panLenStop";
    public static final String CARD_DEFINITIONPK = "cardDefinitionpk";
    public static final String TRACK_NUMBER = "trackNumber";
    public static final String BIN_RULE = "binRule";
    public static final String ACCOUNT_TYPE = "accountType";
    public static final String PAN_POSITION1 = "panPosition1";
    public static final String EXTRACT_LOYALTY = "extractLoyalty";
    public static final String BIN_STOP = "binStop";
    public static final String PAN_POSITION3 = "panPosition3";
    public static final String PAN_POSITION2 = "panPosition2";
    public static final String CARD_AGENT = "cardAgent";
    public static final String EXPIRE_LENGTH = "expireLength";
    public static final String USING_SERVICE_CODE = "usingServiceCode";
    public static final String NATIONALITY = "nationality";
    /**
     * Renaming a field in CardDefinition means changing both its attribute and its constant here,
     * or string-based queries fail at run time.
     */
    public static final String SECURITY_RULE = "securityRule";
    public static final String LUHN_POSITION = "luhnPosition";
    public static final String EXPIRE_POSITION = "expirePosition";
    public static final String PETROL_MAX_AMOUNT = "petrolMaxAmount";
    public static final String PAN_LEN_START = "panLenStart";
    public static final String ONLY_ONLINE = "onlyOnline";

}
