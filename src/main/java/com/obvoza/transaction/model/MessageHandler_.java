/*
 * JPA static metamodel for MessageHandler, filled by the provider for type-checked Criteria
 * queries.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(MessageHandler.class)
public abstract class MessageHandler_ {

	public static volatile SingularAttribute<MessageHandler, Long> messageHandlerpk;
	public static volatile SingularAttribute<MessageHandler, String> name;

}
