/*
 * Static JPA metamodel for MerchantGroupSyndication, whose volatile handles the persistence
 * provider fills at startup so criteria queries can name its attributes with type checks instead
 * of strings.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(MerchantGroupSyndication.class)
public abstract class MerchantGroupSyndication_
{
	public static volatile SingularAttribute<MerchantGroupSyndication, Long> pk;
	public static volatile SingularAttribute<MerchantGroupSyndication, String> id;
	public static volatile SingularAttribute<MerchantGroupSyndication, String> serviceName;
	public static volatile SingularAttribute<MerchantGroupSyndication, MerchantGroup> merchantGroup;

	/**
	 * String copies of the same attribute names, which are compile-time constants and so are
	 * usable before the metamodel is populated.
	 */
	public static final String PK = "pk";
	public static final String ID = "id";
	public static final String SERVICE_NAME = "serviceName";
	public static final String MERCHANT_GROUP = "merchantGroup";

}
