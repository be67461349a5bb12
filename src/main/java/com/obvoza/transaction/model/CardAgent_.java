/*
 * JPA static metamodel for CardAgent, filled in by the persistence provider at startup. It covers
 * the scalar settings, the Host, CardIssuer and CardTypeNew links, and four collections: a list of
 * card definitions and sets of AID definitions, service definitions and EMV applications. Criteria
 * queries use the typed attributes as paths. The string constants give the same names for queries
 * built from strings.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CardAgent.class)
public abstract class CardAgent_ { 
	
    /** Static attributes for the entity's fields */
    public static volatile SingularAttribute<CardAgent, String> clientReceiptCardName;
    public static volatile SingularAttribute<CardAgent, Long> preAuthValue;
    public static volatile SingularAttribute<CardAgent, Integer> track2Format;
    public static volatile SingularAttribute<CardAgent, String> hostIssuerId;
    /**
     * Single-valued link to the CardTypeNew entity, usable as a join path in Criteria queries.
     */
    public static volatile SingularAttribute<CardAgent, CardTypeNew> cardType;
    public static volatile SingularAttribute<CardAgent, Boolean> prepaid;
    public static volatile SingularAttribute<CardAgent, Integer> clientTimeout;
    public static volatile SingularAttribute<CardAgent, String> clientReceiptIssuerName;
    public static volatile SingularAttribute<CardAgent, Integer> pinAlgorithm;
    /**
     * Set-valued because the entity declares a Set, so Criteria joins on it use a SetJoin.
     */
    public static volatile SetAttribute<CardAgent, ServiceDefinition> serviceDefinitions;
    public static volatile SingularAttribute<CardAgent, Boolean> bonusLoyaltyCard;
    public static volatile SingularAttribute<CardAgent, Boolean> enabled;
    public static volatile SingularAttribute<CardAgent, CardIssuer> cardIssuer;
    public static volatile SingularAttribute<CardAgent, Integer> clientMacAlgorithm;
    public static volatile SingularAttribute<CardAgent, String> routeName;
    public static volatile SingularAttribute<CardAgent, Long> preAuthResponseValue;
    public static volatile SingularAttribute<CardAgent, Boolean> localHandlingOnIssuerDown;
    public static volatile SetAttribute<CardAgent, AidDefinition> aidDefinitions;
    /**
     * Many-to-one links to Host and CardIssuer can be joined to filter agents, for example by
     * host.
     */
    public static volatile SingularAttribute<CardAgent, Host> host;
    /**
     * The only list-valued collection in this metamodel, matching the entity's List of card
     * definitions.
     */
    public static volatile ListAttribute<CardAgent, CardDefinition> cardDefinitions;
    public static volatile SingularAttribute<CardAgent, String> clientReceiptHostName;
    public static volatile SingularAttribute<CardAgent, Boolean> asyncPayments;
    /**
     * Many-to-many path; joining it goes through the card_agent_emv_applications table that the
     * entity declares.
     */
    public static volatile SetAttribute<CardAgent, EmvApplication> emvApplications;
    /**
     * Named after the field cardAgentpk, not after the getter getCardAgentPK.
     */
    public static volatile SingularAttribute<CardAgent, Long> cardAgentpk;

    // Field names
    public static final String CLIENT_RECEIPT_CARD_NAME = "clientReceiptCardName";
    public static final String PRE_AUTH_VALUE = "preAuthValue";
    public static final String TRACK2_FORMAT = "track2Format";
    public static final String HOST_ISSUER_ID = "hostIssuerId";
    public static final String CARD_TYPE = "cardType";
    public static final String PREPAID = "prepaid";
    public static final String CLIENT_TIMEOUT = "clientTimeout";
    public static final String CLIENT_RECEIPT_ISSUER_NAME = "clientReceiptIssuerName";
    public static final String PIN_ALGORITHM = "pinAlgorithm";
    public static final String SERVICE_DEFINITIONS = "serviceDefinitions";
    public static final String BONUS_LOYALTY_CARD = "bonusLoyaltyCard";
    public static final String ENABLED = "enabled";
    public static final String CARD_ISSUER = "cardIssuer";
    public static final String CLIENT_MAC_ALGORITHM = "clientMacAlgorithm";
    public static final String ROUTE_NAME = "routeName";
    public static final String PRE_AUTH_RESPONSE_VALUE = "preAuthResponseValue";
    public static final String LOCAL_HANDLING_ON_ISSUER_DOWN = "localHandlingOnIssuerDown";
    public static final String AID_DEFINITIONS = "aidDefinitions";
    public static final String HOST = "host";
    public static final String CARD_DEFINITIONS = "cardDefinitions";
    public static final String CLIENT_RECEIPT_HOST_NAME = "clientReceiptHostName";
    public static final String ASYNC_PAYMENTS = "asyncPayments";
    public static final String EMV_APPLICATIONS = "emvApplications";
    public static final String CARD_AGENTPK = "cardAgentpk";
    
}
