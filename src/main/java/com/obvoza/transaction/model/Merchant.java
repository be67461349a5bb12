/*
 * JPA entity and JAXB root for a merchant: identity, address, currency and settings, plus
 * collections of agreements, terminals and users, its merchant groups and its non-payment token
 * issuers. addAgreement and addTerminal keep both sides of those links consistent by first taking
 * the child away from its previous merchant. getAvailableAgents builds a sorted card agent list
 * from the agreements, and getNonPaymentTokenSubscriptions merges the merchant's own issuer
 * subscriptions with those of every group it belongs to. equals and hashCode use only merchantId,
 * never the generated key.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.Type;

@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class Merchant implements Serializable {
    static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long merchantpk;

    /**
     * Unique business id; equals and hashCode rest on it, so changing it while the merchant sits
     * in a HashSet makes it unreachable there.
     */
    @Column(unique = true)
    private long merchantId;
    private String name;
    private String legalName;
    private String orgNumber;
    private int ecrType;
    private String address1;
    private String address2;
    private String postCode;
    private String city;
    private String country;

    private String pbaMerchantId;

    @OneToMany(mappedBy = "merchant")
    private List<MerchantSyndication> merchantSyndications;

    private boolean dynamicTerminals;

    /**
     * Stored in the column automatic_terminal_update_2; defaults to
     * AutomaticTerminalUpdate.INHERITED.
     */
    @Column(name = "automatic_terminal_update_2")
    private AutomaticTerminalUpdate automaticTerminalUpdate = AutomaticTerminalUpdate.INHERITED;

    /**
     * If set, a multi merchant is automatically allowed to send pings on behalf
     * of this merchant
     */
    @ManyToOne
    private Merchant multiMerchant = null;

    /**
     * Cascade ALL means persisting or removing a merchant also persists or removes its agreements;
     * terminals and users below behave the same way.
     */
    @OneToMany(mappedBy = "merchant", cascade = CascadeType.ALL)
    @OrderBy("cardAgent")
    private Set<Agreement> agreements = new HashSet<Agreement>();

    @OneToMany(mappedBy = "merchant", cascade = CascadeType.ALL)
    @OrderBy("terminalId")
    private Set<Terminal> terminals = new HashSet<Terminal>();

    @OneToMany(mappedBy = "merchant", cascade = CascadeType.ALL)
    @OrderBy("userName")
    private Set<PosUser> users = new HashSet<PosUser>();

    /**
     * Every merchant should technically be in a group, but might be set to null
     * for archive merchants
     */
    @ManyToMany(mappedBy = "merchants")
    private Set<MerchantGroup> merchantGroups = new HashSet<>();

    private boolean merchantParent;

    /**
     * Mapped through the Hibernate user type named here rather than a plain column type.
     */
    @Type(type = "com.obvoza.transaction.model.hibernate.CurrencyType")
    private Currency currency;

    /**
     * This is the owning side of the token_issuers_merchants join table, so issuer links are saved
     * from here; the LinkedHashSet keeps insertion order until the provider loads the set.
     */
    @ManyToMany
    @JoinTable(name = "token_issuers_merchants",
            joinColumns = @JoinColumn(name = "merchants"),
            inverseJoinColumns = @JoinColumn(name = "non_payment_token_issuers"))
    private Set<NonPaymentTokenIssuer> nonPaymentTokenIssuers = new LinkedHashSet<>();
    @ManyToOne
    private MerchantProfile merchantProfile;
    private String categoryCode;
    private String popsMerchantId;

    /**
     * Camp merchant id in camp backend
     */
    private String siteId;


    public Set<PosUser> getUsers() {
        return users;
    }

    @XmlElement
    public Long getMerchantPK() {
        return this.merchantpk;
    }

    @XmlElement
    public long getMerchantId() {
        return this.merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    @XmlElement
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @XmlElement
    public String getLegalName() {
        return this.legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    @XmlElement
    public String getOrgNumber() {
        return this.orgNumber;
    }

    public void setOrgNumber(String orgNumber) {
        this.orgNumber = orgNumber;
    }

    @XmlElement
    public int getEcrType() {
        return this.ecrType;
    }

    public void setEcrType(int ecrType) {
        this.ecrType = ecrType;
    }

    @XmlElement
    public String getAddress1() {
        return this.address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    @XmlElement
    public String getAddress2() {
        return this.address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    /**
     * The checks run only when Bean Validation is triggered: city must be non-null, start and end
     * with a letter, and contain only letters and spaces between them, so "New York" passes while
     * "A" and "St. Ives" fail.
     */
    @XmlElement
    @NotNull
    @Pattern(regexp = "^[a-zA-Z][a-zA-Z ]*[a-zA-Z]$")
    public String getCity() {
        return city;
    }

    @XmlElement
    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @XmlElement
    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @XmlElement
    public String getFullAddress() {
        // Builds address1, then address2 only when non-null, then "postCode city", ending each
        // line with a newline; for example address1 "Main St 1", no address2, post code "12345"
        // and city "Town" give "Main St 1\n12345 Town\n". A null address1 or post code is appended
        // as the text "null".
        String newlineSeparator = "\n";
        StringBuffer buf = new StringBuffer();
        buf.append(getAddress1());
        buf.append(newlineSeparator);
        if (getAddress2() != null) {
            buf.append(getAddress2());
            buf.append(newlineSeparator);
        }
        buf.append(getPostCode());
        buf.append(' ');
        buf.append(getCity());
        buf.append(newlineSeparator);
        return buf.toString();
    }

    @XmlElement
    public Currency getCurrency() {
        return this.currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public Set<Agreement> getAgreements() {
        return agreements;
    }

    /**
     * Get the available agents for this merchant from its agreements.
     *
     * @return Sorted list of available agents for this merchant.
     */
    public List<CardAgent> getAvailableAgents() {
        // Holds one entry per agreement, so two agreements with the same card agent put that agent
        // in twice.
        List<CardAgent> result = new LinkedList<>();

        for (Agreement agr : agreements) {
            result.add(agr.getCardAgent());
        }

        //Collections.sort is a stable sort, so to ensure that we don't get
        //random sorting of everything we sort on host and card issuer
        Collections.sort(result, new CardAgentSorter());

        return result;
    }

    /**
     * Comparator to sort the card agents by host id and then card issuer id
     */
    private static class CardAgentSorter implements Comparator<CardAgent> {
        /**
         * Sorts by host id, and then by card issuer id within the same host; for example, host 1
         * with issuer 5 comes before host 2 with issuer 1, and under host 3 issuer 4 comes before
         * issuer 7.
         */
        @Override
        public int compare(CardAgent o1, CardAgent o2) {
            //Property based compare on the host id
            if (o1.getHost().getHostId() < o2.getHost().getHostId()) return -1;
            if (o1.getHost().getHostId() > o2.getHost().getHostId()) return 1;

            //Use the comparable
            Integer i1 = o1.getCardIssuer().getIssuerId();
            Integer i2 = o2.getCardIssuer().getIssuerId();
            return i1.compareTo(i2);
        }

    }

    public void addAgreement(Agreement agreement) {
        //Detach the agreement from its previous merchant first
        Merchant oldMerchant = agreement.getMerchant();
        // The old merchant must be read before setMerchant overwrites it; when it is already this
        // merchant, the agreement is removed and added back, so nothing changes.
        if (oldMerchant != null) {
            oldMerchant.agreements.remove(agreement);
        }

        agreement.setMerchant(this);
        this.agreements.add(agreement);
    }

    public void addTerminal(Terminal terminal) {
        //Detach the terminal from its previous merchant first
        Merchant oldMerchant = terminal.getMerchant();
        // Same steps as addAgreement: the terminal is taken out of the old merchant's set before
        // the back reference is moved.
        if (oldMerchant != null) {
            oldMerchant.terminals.remove(terminal);
        }

        terminal.setMerchant(this);
        this.terminals.add(terminal);
    }

    public Set<Terminal> getTerminals() {
        return terminals;
    }

    public Set<MerchantGroup> getMerchantGroups() {
        return merchantGroups;
    }

    public void addMerchantGroup(final MerchantGroup mg) {
        // Only updates this inverse side; MerchantGroup.merchants owns the join table, so the
        // membership is saved only if the group's addMerchant is also called.
        merchantGroups.add(mg);
    }

    /**
     * @return unmodifiable set
     */
    public Set<NonPaymentTokenIssuer> getNonPaymentTokenIssuers() {
        // A read-only view; changes must go through addNonPaymentTokenIssuer or the setter.
        return Collections.unmodifiableSet(nonPaymentTokenIssuers);
    }

    public void setNonPaymentTokenIssuers(Set<NonPaymentTokenIssuer> nonPaymentTokenIssuers) {
        // Replaces the set reference itself, so later calls to addNonPaymentTokenIssuer add to the
        // caller's set.
        this.nonPaymentTokenIssuers = nonPaymentTokenIssuers;
    }

    public void addNonPaymentTokenIssuer(NonPaymentTokenIssuer issuer) {
        nonPaymentTokenIssuers.add(issuer);
    }

    public Set<NonPaymentTokenSubscription> getNonPaymentTokenSubscriptions() {
        // Creates one merchant-scoped subscription per own issuer, then adds each group's
        // subscriptions; for example, two own issuers plus one group with three issuers give at
        // most five, with duplicates merged by NonPaymentTokenSubscription equality.
        Set<NonPaymentTokenSubscription> result = new HashSet<>();

        for (NonPaymentTokenIssuer issuer : nonPaymentTokenIssuers) {
            result.add(new NonPaymentTokenSubscription(issuer.getIssuerId(), NonPaymentTokenScope.forMerchant(this)));
        }

        for (MerchantGroup group : merchantGroups) {
            result.addAll(group.getNonPaymentTokenSubscriptions());
        }

        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other != null && other instanceof Merchant) {
            // Merchants with the same merchantId are equal even when their merchantpk differs, and
            // unsaved ones left at 0 all equal each other.
            return ((Merchant) other).getMerchantId() == getMerchantId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The cast keeps only the low 32 bits, so 4294967297 and 1 hash alike while equals still
        // tells them apart.
        return (int) getMerchantId();
    }

    public void setDynamicTerminals(boolean dynamicTerminals) {
        this.dynamicTerminals = dynamicTerminals;
    }

    public boolean isDynamicTerminals() {
        return dynamicTerminals;
    }

    public boolean isMerchantParent() {
        return merchantParent;
    }

    public void setMerchantParent(boolean merchantParent) {
        this.merchantParent = merchantParent;
    }

    public MerchantProfile getMerchantProfile() {
        return merchantProfile;
    }

    public void setMerchantProfile(MerchantProfile merchantProfile) {
        this.merchantProfile = merchantProfile;
    }

    public Merchant getMultiMerchant() {
        return multiMerchant;
    }

    public void setMultiMerchant(Merchant multiMerchant) {
        this.multiMerchant = multiMerchant;
    }

    public void setPbaMerchantId(String pbaMerchantId) {
        this.pbaMerchantId = pbaMerchantId;
    }

    public String getPbaMerchantId() {
        return pbaMerchantId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public AutomaticTerminalUpdate getAutomaticTerminalUpdate() {
        return automaticTerminalUpdate;
    }

    public void setAutomaticTerminalUpdate(AutomaticTerminalUpdate automaticTerminalUpdate) {
        this.automaticTerminalUpdate = automaticTerminalUpdate;
    }

    public String getPopsMerchantId() {
        return popsMerchantId;
    }

    public void setPopsMerchantId(String popsMerchantId) {
        this.popsMerchantId = popsMerchantId;
    }

    @Override
    public String toString() {
        // Prints only the name, so logging never loads the lazy collections.
        return "Merchant{" +
                "name='" + name + '\'' +
                '}';
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
}
