/*
 * JPA static metamodel for Message, used to build type-checked Criteria queries. The provider
 * fills each static attribute when the persistence unit starts, and each name must match the
 * entity field exactly, for example messagepk rather than the getter's messagePK.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Message.class)
public abstract class Message_ {

	public static volatile SingularAttribute<Message, Boolean> request;
	public static volatile SingularAttribute<Message, Boolean> incoming;
	public static volatile SingularAttribute<Message, MessageHandler> messageHandler;
	public static volatile SingularAttribute<Message, byte[]> data;
	public static volatile SingularAttribute<Message, Date> createTime;
	public static volatile SingularAttribute<Message, TransactionProcessor> transactionProcessor;
	public static volatile SingularAttribute<Message, Long> messagepk;
	public static volatile SingularAttribute<Message, PosTransaction> transaction;

}
