package com.obvoza.transaction.model;

import com.google.common.base.Optional;

import java.util.Objects;

/**
 * A caller's non-payment token scope.
 */
public final class NonPaymentTokenScope {
	
	/** A non-payment token scope type. */
	public enum Type {
		/** A merchant scope. */
		MERCHANT,
		/** A merchant group scope. */
		MERCHANT_GROUP
	}
	
	/**
	 * Builds a scope for a merchant.
	 * 
	 * @param merchant
	 *            a merchant
	 * @return a non-payment token scope
	 */
	public static NonPaymentTokenScope forMerchant(Merchant merchant) {
		// A null merchant throws NullPointerException on the id lookup.
		return new NonPaymentTokenScope(Type.MERCHANT, String.valueOf(merchant.getMerchantId()));
	}
	
	/**
	 * Builds a scope for a merchant group.
	 * <p>
	 * Note that this method will return <code>Optional.<NonPaymentTokenScope>absent()</code> when the merchant group has
	 * no identifier.
	 * </p>
	 * 
	 * @param mg
	 *            a merchant group
	 * @return a non-payment token scope
	 */
	public static Optional<NonPaymentTokenScope> forMerchantGroup(MerchantGroup mg) {
		// A group with no id gives absent rather than a scope with a missing id.
		Integer id = mg.getMerchantGroupId();
		if (id == null) {
			return Optional.absent();
		}
		return Optional.of(new NonPaymentTokenScope(Type.MERCHANT_GROUP, String.valueOf(id)));
	}
	
	/** The type of an identifier. */
	public final Type type;
	
	/** A string identifying the resource in a type. */
	public final String id;
	
	/**
	 * Creates a new instance of non-payment token scope.
	 * 
	 * @param type
	 *            a target type
	 * @param id
	 *            a string identifying the resource in a type
	 */
	public NonPaymentTokenScope(Type type, String id) {
		// Null type or id throws NullPointerException here, so equals and hashCode can use both
		// fields without null checks.
		this.type = Objects.requireNonNull(type);
		this.id = Objects.requireNonNull(id);
	}
	
	/**
	 * Gets a string representation of the scope.
	 * 
	 * @return a string
	 */
	public String serialize() {
		// For example, MERCHANT with id "42" gives "MERCHANT-42". Renaming an enum constant
		// changes this output.
		return type.name() + '-' + id;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof NonPaymentTokenScope)) {
			return false;
		}
		NonPaymentTokenScope that = (NonPaymentTokenScope) obj;
		return type.equals(that.type) && id.equals(that.id);
	}
	
	@Override
	public int hashCode() {
		// The hash uses only the id, so MERCHANT-7 and MERCHANT_GROUP-7 collide. equals still
		// tells them apart, and equal scopes always share an id, so the contract holds.
		return id.hashCode();
	}
	
	@Override
	public String toString() {
		return NonPaymentTokenScope.class.getSimpleName() + "{type=" + type + ", id=" + id + '}';
	}
	
}
