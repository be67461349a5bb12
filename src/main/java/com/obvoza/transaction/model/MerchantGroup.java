/*
 * JPA entity for a named group of merchants, with a type code, parent groups and non-payment token
 * issuers. It owns the merchant membership join table, and Merchant.merchantGroups is the inverse
 * side, so membership is saved only through addMerchant and removeMerchant. Iteration runs over a
 * snapshot copy of the members. getNonPaymentTokenSubscriptions gives one subscription per issuer
 * in the scope from NonPaymentTokenScope.forMerchantGroup, or none when there are no issuers or no
 * scope.
 */
package com.obvoza.transaction.model;

import com.google.common.base.Optional;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
* A merchantGroup is a group of merchants.
* 
* The merchant-group can be a parent to other groups
*/
 
@Entity
@XmlAccessorType(XmlAccessType.NONE)
@Table(indexes = @Index(columnList = "merchantGroupId"),
		uniqueConstraints = @UniqueConstraint(columnNames = "merchantGroupId") )
public class MerchantGroup implements Iterable<Merchant>, Serializable {
	static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue
	private Long grouppk;
	
	/* Group types */
	public static final int GROUP_TYPE_CHAIN = 0;
	public static final int GROUP_TYPE_OTHER = 1;
	/**
	 * groupType takes one of these three codes; isconfigHolder checks for 2.
	 */
	public static final int GROUP_CONFIG_HOLDER = 2; // To identify if merchant is in groups. Not a real group, actually.

	private Integer merchantGroupId;

	private int groupType;
	private String name;

	private boolean groupWideTokensEnabled = false;

	@OneToMany(mappedBy="merchantGroup")
	@SuppressWarnings("PMD")
	// TODO: Unused?
	private List<MerchantGroupSyndication> merchantGroupSyndicationList;

	/**
	 * Defaults to DISABLED, whereas Merchant defaults to INHERITED.
	 */
	private AutomaticTerminalUpdate automaticTerminalUpdate = AutomaticTerminalUpdate.DISABLED;

	
	/**
	 * Owning side of the membership, with the provider's default join table naming.
	 */
	@ManyToMany(targetEntity=Merchant.class)
	private Set<Merchant> merchants = new HashSet<Merchant>();

	@ManyToMany
	@JoinTable(name = "merchant_group_groups",
			joinColumns = @JoinColumn(name = "child_merchant_groups"),
			inverseJoinColumns = @JoinColumn(name = "parent_merchant_groups"))
	private Set<MerchantGroup> parentMerchantGroups = new HashSet<>();

	/**
	 * Fetched eagerly, so the issuers read by getNonPaymentTokenSubscriptions are loaded together
	 * with the group.
	 */
	@ManyToMany(fetch = FetchType.EAGER)
	@JoinTable(name = "token_issuers_merchant_groups",
			joinColumns = @JoinColumn(name = "merchant_groups"),
			inverseJoinColumns = @JoinColumn(name = "non_payment_token_issuers"))
	private Set<NonPaymentTokenIssuer> nonPaymentTokenIssuers = new LinkedHashSet<>();

	@XmlElement
	public Long getGroupPK() {
		return this.grouppk;
	}

	@XmlElement
	public int getGroupType() {
		return groupType;
	}
	
	public void setGroupType(int groupType) {
		this.groupType = groupType;
	}
	
	@XmlElement
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public boolean isGroupWideTokensEnabled() {
		return groupWideTokensEnabled;
	}

	public void setGroupWideTokensEnabled(boolean groupWideTokensEnabled) {
		this.groupWideTokensEnabled = groupWideTokensEnabled;
	}
	
	public void addMerchant(Merchant merchant) {
		merchants.add(merchant);
	}

	public void removeMerchant(Merchant merchant) {
		merchants.remove(merchant);
	}

	public Set<Merchant> getMerchants() {
		return merchants;
	}
	
	@Override
	public Iterator<Merchant> iterator() {
		// Copies the members into a new set, so callers may change merchants while iterating
		// without a ConcurrentModificationException; removing through this iterator changes only
		// the copy.
		HashSet<Merchant> tmp = new HashSet<Merchant>();
		tmp.addAll(merchants);
		return tmp.iterator();
	}
	
	public boolean isconfigHolder(){
		return groupType == GROUP_CONFIG_HOLDER;
	}
	
	/**
	 * Linear scan over the snapshot, comparing merchantId; returns false for an empty group.
	 */
	public boolean isMerchantInGroup(final long merchantId){
		if(merchants != null){
			for ( Iterator<Merchant> merchantIterator = iterator(); merchantIterator.hasNext();){
				if( merchantIterator.next().getMerchantId() == merchantId){
					return true;
				}
			}
		}
		return false;
	}
	
	public Integer getMerchantGroupId() {
        return merchantGroupId;
    }

    public void setMerchantGroupId(Integer merchantGroupId) {
        this.merchantGroupId = merchantGroupId;
    }

    public Set<MerchantGroup> getParentMerchantGroups() {
		return parentMerchantGroups;
	}

	public void setParentMerchantGroups(Set<MerchantGroup> parentMerchantGroups) {
		// Replaces the set reference, so later calls to addParentMerchantGroup add to the caller's
		// set.
		this.parentMerchantGroups = parentMerchantGroups;
	}
	
	public void addParentMerchantGroup(MerchantGroup parentMerchantGroup){
		this.parentMerchantGroups.add(parentMerchantGroup);
	}

	/**
	 * @return unmodifiable set
	 */
	public Set<NonPaymentTokenIssuer> getNonPaymentTokenIssuers() {
		return Collections.unmodifiableSet(nonPaymentTokenIssuers);
	}

	public void setNonPaymentTokenIssuers(Set<NonPaymentTokenIssuer> nonPaymentTokenIssuers) {
		this.nonPaymentTokenIssuers = nonPaymentTokenIssuers;
	}

	public void addNonPaymentTokenIssuer(NonPaymentTokenIssuer issuer) {
		nonPaymentTokenIssuers.add(issuer);
	}

	public Set<NonPaymentTokenSubscription> getNonPaymentTokenSubscriptions() {
		// Both early exits return an immutable empty set, so callers must not add to the result.
		if (nonPaymentTokenIssuers.isEmpty()) {
			return Collections.emptySet();
		}

		Optional<NonPaymentTokenScope> scope = NonPaymentTokenScope.forMerchantGroup(this);
		// With no scope the group yields no subscriptions, even when it has issuers.
		if (!scope.isPresent()) {
			return Collections.emptySet();
		}

		Set<NonPaymentTokenSubscription> result = new HashSet<>();

		for (NonPaymentTokenIssuer issuer : nonPaymentTokenIssuers) {
			result.add(new NonPaymentTokenSubscription(issuer.getIssuerId(), scope.get()));
		}

		return result;
	}

	public AutomaticTerminalUpdate getAutomaticTerminalUpdate() {
		return automaticTerminalUpdate;
	}

	public void setAutomaticTerminalUpdate(AutomaticTerminalUpdate automaticTerminalUpdate) {
		this.automaticTerminalUpdate = automaticTerminalUpdate;
	}

	@Override
	public String toString() {
		return "MerchantGroup{" +
				"name='" + name + '\'' +
				'}';
	}
}
