/*
 * JPA static metamodel of ProductMapping, used to build type-checked Criteria queries over its
 * attributes, for example filtering on merchantGroup and productGroupCode together. The
 * persistence provider assigns the volatile attribute fields when it boots. The String constants
 * hold the same names for APIs that take attribute names as text.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ProductMapping.class)
public abstract class ProductMapping_ {

	public static volatile SingularAttribute<ProductMapping, Integer> productGroupCode;
	/**
	 * created and modified are Date attributes that match the timestamp columns the entity fills
	 * in its lifecycle callbacks.
	 */
	public static volatile SingularAttribute<ProductMapping, Date> created;
	public static volatile SingularAttribute<ProductMapping, String> name;
	public static volatile SingularAttribute<ProductMapping, Long> additionalProductCode;
	public static volatile SingularAttribute<ProductMapping, String> vat;
	public static volatile SingularAttribute<ProductMapping, Long> productMappingpk;
	public static volatile SingularAttribute<ProductMapping, Date> modified;
	/**
	 * The only association, and the only attribute that can serve as a join target from a mapping
	 * to its MerchantGroup.
	 */
	public static volatile SingularAttribute<ProductMapping, MerchantGroup> merchantGroup;
	public static volatile SingularAttribute<ProductMapping, String> category;

	public static final String PRODUCT_GROUP_CODE = "productGroupCode";
	public static final String CREATED = "created";
	public static final String NAME = "name";
	public static final String ADDITIONAL_PRODUCT_CODE = "additionalProductCode";
	public static final String VAT = "vat";
	public static final String PRODUCT_MAPPINGPK = "productMappingpk";
	public static final String MODIFIED = "modified";
	public static final String MERCHANT_GROUP = "merchantGroup";
	public static final String CATEGORY = "category";

}
