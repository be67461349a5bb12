/*
 * Static JPA metamodel for ServiceDefinition, used to build type-safe Criteria queries. The
 * persistence provider fills the volatile static attribute fields when it starts, so they are null
 * before that. The string constants repeat the same attribute names for string-based query APIs.
 * Every name here must match a field in ServiceDefinition exactly, or the attribute is not bound.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.MapAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ServiceDefinition.class)
public abstract class ServiceDefinition_ {

	/**
	 * Primitive fields such as the boolean cvcRequired are declared with their wrapper types, as
	 * the metamodel requires object type arguments.
	 */
	public static volatile SingularAttribute<ServiceDefinition, Boolean> cvcRequired;
	public static volatile SingularAttribute<ServiceDefinition, Integer> screeningRule;
	public static volatile SingularAttribute<ServiceDefinition, Integer> allowedEntryModes;
	public static volatile SingularAttribute<ServiceDefinition, Integer> chipFloorLimit;
	public static volatile SingularAttribute<ServiceDefinition, Integer> adjustMaxPercentage;
	/**
	 * This attribute names the field serviceDefinitionpk, not the getter getServiceDefinitionPK,
	 * because the entity maps its fields.
	 */
	public static volatile SingularAttribute<ServiceDefinition, Long> serviceDefinitionpk;
	public static volatile SingularAttribute<ServiceDefinition, Integer> serviceDefinitionId;
	public static volatile SingularAttribute<ServiceDefinition, String> description;
	public static volatile SingularAttribute<ServiceDefinition, Integer> screeningLength;
	public static volatile SingularAttribute<ServiceDefinition, String> offlinePhone;
	public static volatile MapAttribute<ServiceDefinition, Integer, ServiceOperation> serviceOperations;
	public static volatile SingularAttribute<ServiceDefinition, Integer> chipWithoutPin;
	public static volatile SingularAttribute<ServiceDefinition, CardAgent> cardAgent;
	public static volatile SingularAttribute<ServiceDefinition, Boolean> enabled;
	public static volatile SingularAttribute<ServiceDefinition, Integer> selectionPriority;
	public static volatile SingularAttribute<ServiceDefinition, Integer> servicePriority;
	public static volatile SingularAttribute<ServiceDefinition, Boolean> expiryDateRequired;
	/**
	 * The char field appears as Character for the same reason.
	 */
	public static volatile SingularAttribute<ServiceDefinition, Character> screeningChar;
	public static volatile SingularAttribute<ServiceDefinition, Integer> verificationMethod;

	
	/**
	 * These constants have to be kept in step with the attribute fields above by hand; a rename in
	 * the entity needs both updated.
	 */
	public final static String CVC_REQUIRED = "cvcRequired";
	public final static String SCREENING_RULE = "screeningRule";
	public final static String ALLOWED_ENTRY_MODES = "allowedEntryModes";
	public final static String CHIP_FLOOR_LIMIT = "chipFloorLimit";
	public final static String ADJUST_MAX_PERCENTAGE = "adjustMaxPercentage";
	/**
	 * The case of the letters follows the field serviceDefinitionpk, with a lowercase "pk".
	 */
	public final static String SERVICE_DEFINITIONPK = "serviceDefinitionpk";
	public final static String SERVICE_DEFINITION_ID = "serviceDefinitionId";
	public final static String DESCRIPTION = "description";
	public final static String SCREENING_LENGTH = "screeningLength";
	public final static String OFFLINE_PHONE = "offlinePhone";
	public final static String SERVICE_OPERATIONS = "serviceOperations";
	public final static String CHIP_WITHOUT_PIN = "chipWithoutPin";
	public final static String CARD_AGENT = "cardAgent";
	public final static String ENABLED = "enabled";
	public final static String SELECTION_PRIORITY = "selectionPriority";
	public final static String SERVICE_PRIORITY = "servicePriority";
	public final static String EXPIRY_DATE_REQUIRED = "expiryDateRequired";
	public final static String SCREENING_CHAR = "screeningChar";
	public final static String VERIFICATION_METHOD = "verificationMethod";	
	

}
