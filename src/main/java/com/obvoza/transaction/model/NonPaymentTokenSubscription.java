package com.obvoza.transaction.model;

import java.util.Objects;

/**
 * The subscription of a token issuer in a non-payment token scope.
 * <p>
 * Mind that this bean is not a JPA entity.
 * </p>
 */
public final class NonPaymentTokenSubscription {
	
	/** The identifier of a token issuer. */
	public final String issuerId;
	
	/** The caller's non-payment token scope. */
	public final NonPaymentTokenScope scope;
	
	/**
	 * Creates a new instance of non-payment token subscription.
	 * 
	 * @param issuerId
	 *            the identifier of the token issuer
	 * @param scope
	 *            a non-payment token scope
	 */
	public NonPaymentTokenSubscription(String issuerId, NonPaymentTokenScope scope) {
		// Null issuer or scope is rejected at construction, which lets equals and hashCode
		// dereference both without checks.
		this.issuerId = Objects.requireNonNull(issuerId);
		this.scope = Objects.requireNonNull(scope);
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof NonPaymentTokenSubscription)) {
			return false;
		}
		NonPaymentTokenSubscription that = (NonPaymentTokenSubscription) obj;
		return issuerId.equals(that.issuerId) && scope.equals(that.scope);
	}
	
	@Override
	public int hashCode() {
		// This sums the two part hashes. Equal subscriptions have equal parts, so they always hash
		// alike.
		return issuerId.hashCode() + scope.hashCode();
	}
	
	@Override
	public String toString() {
		return NonPaymentTokenSubscription.class.getSimpleName() + "{issuerId=" + issuerId + ", scope=" + scope + '}';
	}
	
}
