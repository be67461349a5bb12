/*
 * JPA static metamodel for EmvApplication. The persistence provider fills the volatile attribute
 * fields for type-safe criteria queries, and the string constants hold the attribute names, as
 * EmvApplication's unique constraint does with NAME.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(EmvApplication.class)
public abstract class EmvApplication_
{
  public static volatile SingularAttribute<EmvApplication, String> identifier;
  public static volatile SetAttribute<EmvApplication, CardAgent> cardAgents;
  public static volatile SingularAttribute<EmvApplication, String> cardProduct;
  public static volatile SingularAttribute<EmvApplication, String> displayName;
  public static volatile SingularAttribute<EmvApplication, String> name;
  public static volatile SingularAttribute<EmvApplication, Integer> pk;
  public static volatile SingularAttribute<EmvApplication, Integer> cardTypeId;
  /**
   * Each constant must equal the matching field name in EmvApplication, or queries and the
   * constraint built from it would name a missing attribute.
   */
  public static final String IDENTIFIER = "identifier";
  public static final String CARD_AGENTS = "cardAgents";
  public static final String CARD_PRODUCT = "cardProduct";
  public static final String DISPLAY_NAME = "displayName";
  public static final String NAME = "name";
  public static final String PK = "pk";
  public static final String CARD_TYPE_ID = "cardTypeId";
}
