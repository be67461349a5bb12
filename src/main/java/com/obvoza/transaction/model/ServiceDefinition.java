/*
 * Holds the configuration for one card service as a JPA entity that is also written out through
 * JAXB. It covers how the cardholder is verified, which card entry modes are allowed as bit flags,
 * how the card number is screened, and amount limits. Its ServiceOperation children sit in a map
 * keyed by service id, and lookups use ServiceType.getServiceId() as that key.
 * addServiceOperation() keeps both sides of the link in step. With XmlAccessType.NONE only the
 * @XmlElement getters reach the XML, so getServiceDefinitionId() and isEnabled() are left out of
 * it.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.MapKey;
import javax.persistence.OneToMany;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class ServiceDefinition implements Serializable {

	/**
	 * Serialization version stamp; changing it makes instances serialized before the change
	 * unreadable.
	 */
	static final long serialVersionUID = 1L;

	// Types of verification methods
	public static final int NONE = 0;
	/**
	 * These are distinct codes, not flags: verificationMethod holds exactly one of NONE through
	 * PIN_IGNORE_OFFLINE.
	 */
	public static final int PIN = 1;
	public static final int SIGNATURE = 2;
	public static final int CONFIRM = 3;
	public static final int PIN_SIGNATURE_FALLBACK = 4;
	public static final int PIN_IGNORE_OFFLINE = 5;
	
	// Flags for allowed entry modes
	public static final int MANUAL_ENTRY = 1;
	/**
	 * Entry modes are distinct powers of two so they can be OR-ed together in allowedEntryModes;
	 * for example MAGNETIC_ENTRY | CHIP_ENTRY = 6, and isChipEntryAllowed() then tests 6 & 4 != 0,
	 * which is true.
	 */
	public static final int MAGNETIC_ENTRY = 2;
	public static final int CHIP_ENTRY = 4;
	public static final int SCANNER_ENTRY = 8;
	public static final int CONTACTLESS_ENTRY = 16;

	/**
	 * There is no setter, so only the persistence provider assigns this key; it stays null until
	 * the entity is persisted.
	 */
	@Id
	@GeneratedValue
	private Long serviceDefinitionpk;                    // Internal database primary key. Assigned automatically

	private Integer serviceDefinitionId;				// External unique identifier.
	private int servicePriority;
	private String description;							// Description of this service
	/**
	 * These defaults apply only to new objects; loading a row from the database overwrites them.
	 */
	private int screeningRule = 1;							// Screening rule to apply
	private char screeningChar = '*';							// Screening character
	private int screeningLength = 4;							// Screening length 
	/**
	 * The constants above define values 0 to 5, so this field can hold values beyond the three
	 * listed here.
	 */
	private int verificationMethod;						// Type of verification. 0 = None. 1 = PIN. 2 = Signature
	/**
	 * A new definition allows magnetic entry only (value 2); the is...EntryAllowed() methods read
	 * these bits.
	 */
	private int allowedEntryModes = MAGNETIC_ENTRY;				// Flags defining allowed entry modes
	/**
	 * Null means no percentage has been set.
	 */
	private Integer adjustMaxPercentage;                  // If set this determines the maximum amount which can be adjusted to as a percentage of original amount

	private String offlinePhone;							// Phone number that offline device can dial out on
	private int selectionPriority;						// When multiple ServiceDefinitions match BIN range which has priority. 0 = Highest priority
	private boolean expiryDateRequired = false;          // True if an expiry date is required (MOTO)
	private boolean cvcRequired = false;                 // True if a CVC code is required (MOTO)
	private int chipFloorLimit = 0;					// Amount limit over which TC is on-line.
	private int chipWithoutPin;							// Amount limit under which PIN verification is not required

	/**
	 * Defaults to false for a new object, so a definition is not in use until setEnabled(true) is
	 * called.
	 */
	private boolean enabled;                  		// True when in use

	@ManyToOne
	private CardAgent cardAgent;

	@OneToMany(mappedBy = "serviceDefinition", cascade = CascadeType.ALL)
	@MapKey(name = "serviceId")
	private Map<Integer, ServiceOperation> serviceOperations = new HashMap<>();

	@Override
	public String toString() {
		// String concatenation prints "null" for a missing agent or description rather than
		// throwing.
		return  cardAgent + ": " + description;
	}
	@XmlElement
	public Long getServiceDefinitionPK() {
		return serviceDefinitionpk;
	}

	@XmlElement
	public int getServicePriority() {
		return servicePriority;
	}
	public void setServicePriority(int servicePriority) {
		this.servicePriority = servicePriority;
	}

	@XmlElement
	public Integer getAdjustMaxPercentage() {
		return adjustMaxPercentage;
	}
	public void setAdjustMaxPercentage(Integer adjustMaxPercentage) {
		this.adjustMaxPercentage = adjustMaxPercentage;
	}

	@XmlElement
	public int getAllowedEntryModes() {
		return allowedEntryModes;
	}
	public void setAllowedEntryModes(int allowedEntryModes) {
		this.allowedEntryModes = allowedEntryModes;
	}

	@XmlElement
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}

	@XmlElement
	public char getScreeningChar() {
		return screeningChar;
	}

	public void setScreeningChar(char screeningChar) {
		this.screeningChar = screeningChar;
	}

	@XmlElement
	public int getScreeningLength() {
		return screeningLength;
	}

	public void setScreeningLength(int screeningLength) {
		this.screeningLength = screeningLength;
	}

	@XmlElement
	public int getScreeningRule() {
		return screeningRule;
	}

	public void setScreeningRule(int screeningRule) {
		this.screeningRule = screeningRule;
	}

	@XmlElement
	public int getVerificationMethod() {
		return verificationMethod;
	}
	public void setVerificationMethod(int verificationMethod) {
		this.verificationMethod = verificationMethod;
	}

	@XmlElement
	public String getOfflinePhone() {
		return offlinePhone;
	}
	public void setOfflinePhone(String offlinePhone) {
		this.offlinePhone = offlinePhone;
	}

	@XmlElement
	public int getSelectionPriority() {
		return selectionPriority;
	}
	public void setSelectionPriority(int selectionPriority) {
		this.selectionPriority = selectionPriority;
	}
	
	@XmlElement
	public CardAgent getCardAgent() {
		return cardAgent;
	}
	public void setCardAgent(CardAgent cardAgent) {
		this.cardAgent = cardAgent;
	}
	
	// Users will add serviceOperations through the addServiceOperation() method
	@XmlElement
	public List<ServiceOperation> getServiceOperations() {
		// Copies the values into a new list, so callers that change the list do not change the
		// map. The order is the map's iteration order.
		List<ServiceOperation> result = new ArrayList<ServiceOperation>();
/**
 * The get is used by JAXB with @XmlElement to allow access to the one-to-many field relationship.
 */
		for(ServiceOperation so : serviceOperations.values()) {
			result.add(so);
		}
		return result;
	}

	public void addServiceOperation(ServiceOperation sop) {
		// Takes the operation out of its previous owner's map first so it is not listed under two
		// definitions; if the previous owner is this definition, the put below adds it back.
		ServiceDefinition oldDef = sop.getServiceDefinition();
		if (oldDef != null) {
			oldDef.serviceOperations.remove(sop.getServiceId());
		}
		sop.setServiceDefinition(this);
		// The map key is the operation's serviceId at this moment, and the put replaces any
		// operation already stored under that id.
		serviceOperations.put(sop.getServiceId(), sop);
	}

	public boolean removeServiceOperationFor(ServiceType type) {
		// type must not be null, since type.getServiceId() is called on it. Returns false when no
		// operation is stored for the type.
		ServiceOperation oldOp = getServiceOperationFor(type);
		if (oldOp == null) {
			return false;
		}
		// Only the map entry is removed; the operation's own serviceDefinition reference is left
		// as it was.
		serviceOperations.remove(type.getServiceId());
		return true;
	}

	@XmlElement
	public boolean isManualEntryAllowed() {
		// Each mode check masks one bit; with the default value 2, only isMagneticEntryAllowed()
		// returns true.
		return (allowedEntryModes & MANUAL_ENTRY) != 0;
	}
	
	@XmlElement
	public boolean isMagneticEntryAllowed() {
		return (allowedEntryModes & MAGNETIC_ENTRY) != 0;
	}

	@XmlElement
	public boolean isChipEntryAllowed() {
		return (allowedEntryModes & CHIP_ENTRY) != 0;
	}

	@XmlElement
	public boolean isScannerEntryAllowed() {
		return (allowedEntryModes & SCANNER_ENTRY) != 0;
	}
	@XmlElement
	public boolean isContactlessEntryAllowed() {
		return (allowedEntryModes & CONTACTLESS_ENTRY) != 0;
	}
	
	public ServiceOperation getServiceOperationFor(ServiceType type) {
		// Returns null when no operation is stored under the type's service id.
		return serviceOperations.get(type.getServiceId());
	}
	
	@XmlElement
	public boolean isCvcRequired() {
		return cvcRequired;
	}
	public void setCvcRequired(boolean cvcRequired) {
		this.cvcRequired = cvcRequired;
	}

	@XmlElement
	public boolean isExpiryDateRequired() {
		return expiryDateRequired;
	}
	public void setExpiryDateRequired(boolean expiryDateRequired) {
		this.expiryDateRequired = expiryDateRequired;
	}

	@XmlElement
	public int getChipFloorLimit() {
		return chipFloorLimit;
	}
	public void setChipFloorLimit(int chipFloorLimit) {
		this.chipFloorLimit = chipFloorLimit;
	}

	@XmlElement
	public int getChipWithoutPin() {
		return chipWithoutPin;
	}
	public void setChipWithoutPin(int chipWithoutPin) {
		this.chipWithoutPin = chipWithoutPin;
	}
	public Integer getServiceDefinitionId() {
		return serviceDefinitionId;
	}
	public void setServiceDefinitionId(Integer serviceDefinitionId) {
		this.serviceDefinitionId = serviceDefinitionId;
	}
	public boolean isEnabled() {
		return enabled;
	}
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	
}
