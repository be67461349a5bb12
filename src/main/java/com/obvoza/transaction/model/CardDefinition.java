/*
 * Holds one card definition as a JPA entity that JAXB can also write as XML. Each setting lives in
 * a field with a plain getter and setter. The field initializers give new instances their starting
 * values, and a row loaded from the database replaces them. Hibernate keeps instances in its
 * second-level cache, and each definition may point at one CardAgent. No method here reads one
 * setting to decide another, so rules between settings are left to the code that uses this class.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * NONSTRICT_READ_WRITE caching takes no locks, so for a short time after a concurrent update
 * another session can read the older cached copy.
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class CardDefinition implements Serializable {

    /**
     * Candidate values for accountType. Because that field is a nullable Integer, null and
     * ACCOUNT_TYPE_UNKNOWN (0) are two different states.
     */
    public static final int ACCOUNT_TYPE_UNKNOWN = 0;
    public static final int ACCOUNT_TYPE_DEBIT = 1;
    public static final int ACCOUNT_TYPE_CREDIT = 2;
    public static final int ACCOUNT_TYPE_GIFTCARD = 3;

    static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long cardDefinitionpk;

    /**
     * Unique and not null in the schema. As a primitive it starts at 0, so two new definitions
     * saved without setDefinitionId would collide on the unique constraint.
     */
    @Column(unique = true, nullable = false)
    private int definitionId;

    private int binRule = 1;
    /**
     * binStart and binStop have no initial value and stay null until set.
     */
    private String binStart;
    private String binStop;

    private int trackNumber = 2;

    private boolean usingLuhn = true;

    /**
     * Nullable Integer starting at 1; setLuhnPosition(null) is accepted and stored as given.
     */
    private Integer luhnPosition = 1;

    private int expireRule = 1;
    /**
     * expirePosition starts as null while expireRule starts at 1 and expireLength at 4, so a new
     * instance has no expire position until one is set.
     */
    private Integer expirePosition = null;
    private int expireLength = 4;

    private int panRule = 1;
    /**
     * panPosition1 is a primitive and always has a value, while panPosition2 and panPosition3 may
     * be null.
     */
    private int panPosition1 = 1;
    private Integer panPosition2 = null;
    private Integer panPosition3 = null;

    private Integer customCardType = null;

    private boolean usingServiceCode = false;

    private boolean accountSelection = false;

    /**
     * The setters store these lengths as given. Nothing here keeps panLenStart at or below
     * panLenStop, so callers must hold that order themselves.
     */
    private int panLenStart = 12;
    private int panLenStop = 19;

    private long petrolMaxAmount = 0;

    private boolean onlyOnline = false;

    private int nationality = 1;

    private Integer accountType;

    private boolean authorizeTravelAccount;

    private Integer extractLoyalty;

    /**
     * Declared not null and given 0 on new instances, so a row saved without setSecurityRule gets
     * 0.
     */
    @Column(nullable = false)
    private int securityRule = 0;

    @ManyToOne
    private CardAgent cardAgent;

    /**
     * There is no setter: the key is generated when the entity is persisted, and it is null before
     * that.
     */
    @XmlElement
    public Long getCardDefinitionPK() {
        return cardDefinitionpk;
    }

    @XmlElement
    public int getDefinitionId() {
        return definitionId;
    }

    public void setDefinitionId(int definitionId) {
        this.definitionId = definitionId;
    }

    @XmlElement
    public int getBinRule() {
        return binRule;
    }

    public void setBinRule(int binRule) {
        this.binRule = binRule;
    }

    @XmlElement
    public String getBinStart() {
        return binStart;
    }

    public void setBinStart(String binStart) {
        this.binStart = binStart;
    }

    @XmlElement
    public String getBinStop() {
        return binStop;
    }

    public void setBinStop(String binStop) {
        this.binStop = binStop;
    }

    @XmlElement
    public boolean isUsingLuhn() {
        return usingLuhn;
    }

    /**
     * The parameter is named useLuhn but sets usingLuhn; JPA and the metamodel use the field name
     * usingLuhn.
     */
    public void setUsingLuhn(boolean useLuhn) {
        this.usingLuhn = useLuhn;
    }

    @XmlElement
    public Integer getLuhnPosition() {
        return luhnPosition;
    }

    public void setLuhnPosition(Integer luhnPosition) {
        this.luhnPosition = luhnPosition;
    }

    @XmlElement
    public Integer getCustomCardType() {
        return customCardType;
    }

    public void setCustomCardType(Integer customCardType) {
        this.customCardType = customCardType;
    }

    @XmlElement
    public int getExpireRule() {
        return expireRule;
    }

    public void setExpireRule(int expireRule) {
        this.expireRule = expireRule;
    }

    @XmlElement
    public int getExpireLength() {
        return expireLength;
    }

    public void setExpireLength(int expireLength) {
        this.expireLength = expireLength;
    }

    @XmlElement
    public Integer getExpirePosition() {
        return expirePosition;
    }

    public void setExpirePosition(Integer expirePosition) {
        this.expirePosition = expirePosition;
    }

    @XmlElement
    public int getPanRule() {
        return panRule;
    }

    public void setPanRule(int panRule) {
        this.panRule = panRule;
    }

    @XmlElement
    public int getPanPosition1() {
        return panPosition1;
    }

    public void setPanPosition1(int panPosition1) {
        this.panPosition1 = panPosition1;
    }

    @XmlElement
    public Integer getPanPosition2() {
        return panPosition2;
    }

    public void setPanPosition2(Integer panPosition2) {
        this.panPosition2 = panPosition2;
    }

    @XmlElement
    public Integer getPanPosition3() {
        return panPosition3;
    }

    public void setPanPosition3(Integer panPosition3) {
        this.panPosition3 = panPosition3;
    }

    @XmlElement
    public int getTrackNumber() {
        return trackNumber;
    }

    public void setTrackNumber(int trackNumber) {
        this.trackNumber = trackNumber;
    }

    @XmlElement
    public CardAgent getCardAgent() {
        return cardAgent;
    }

    public void setCardAgent(CardAgent cardAgent) {
        this.cardAgent = cardAgent;
    }

    @XmlElement
    public boolean isUsingServiceCode() {
        return usingServiceCode;
    }

    public void setUsingServiceCode(boolean usingServiceCode) {
        this.usingServiceCode = usingServiceCode;
    }

    @XmlElement
    public boolean isAccountSelection() {
        return accountSelection;
    }

    public void setAccountSelection(boolean accountSelection) {
        this.accountSelection = accountSelection;
    }

    @XmlElement
    public int getPanLenStart() {
        return panLenStart;
    }

    public void setPanLenStart(int panLenStart) {
        this.panLenStart = panLenStart;
    }

    @XmlElement
    public int getPanLenStop() {
        return panLenStop;
    }

    public void setPanLenStop(int panLenStop) {
        this.panLenStop = panLenStop;
    }

    @XmlElement
    public long getPetrolMaxAmount() {
        return petrolMaxAmount;
    }

    public void setPetrolMaxAmount(long petrolMaxAmount) {
        this.petrolMaxAmount = petrolMaxAmount;
    }

    @XmlElement
    public boolean isOnlyOnline() {
        return onlyOnline;
    }

    public void setOnlyOnline(boolean onlyOnline) {
        this.onlyOnline = onlyOnline;
    }

    @XmlElement
    public int getNationality() {
        return nationality;
    }

    public void setNationality(int nationality) {
        this.nationality = nationality;
    }

    @XmlElement
    public int getSecurityRule() {
        return securityRule;
    }

    public void setSecurityRule(int securityRule) {
        this.securityRule = securityRule;
    }

    public Integer getAccountType() {
        return accountType;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public boolean isAuthorizeTravelAccount() {
        return authorizeTravelAccount;
    }

    public void setAuthorizeTravelAccount(boolean authorizeTravelAccount) {
        this.authorizeTravelAccount = authorizeTravelAccount;
    }

    @XmlElement
    public Integer getExtractLoyalty() {
        return extractLoyalty;
    }

    public void setExtractLoyalty(Integer extractLoyalty) {
        this.extractLoyalty = extractLoyalty;
    }

}
