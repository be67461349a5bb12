/*
 * Persists an EMV application record in table emv_application, with a name that must be unique and
 * cannot be updated, and exposes its fields as XML elements. Instances come from the full
 * constructor or from the Builder, which only collects values and passes them to that constructor.
 * There, every field except identifier must be non-null. The primary key is supplied by the caller
 * because no generation strategy is declared, and the link to card agents is owned by the other
 * side of the many-to-many relation.
 */
package com.obvoza.transaction.model;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/*
 * An internal, EMV-related application. Agents may be attached via a manytomany
 * link.
 */
@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
@Table(name = "emv_application", uniqueConstraints = {
    @UniqueConstraint(columnNames = {EmvApplication_.NAME})
})
public class EmvApplication
{
  @Id
  private int pk;

  @Column(nullable = false, updatable = false)
  private String name;

  @Column(nullable = false)
  private String displayName;
  
  @Column
  private String identifier;

  @Column(nullable = false)
  private String cardProduct;
  
  @Column(nullable = false)
  private Integer cardTypeId;
  
  // mappedBy makes CardAgent's emvApplications collection the owning side, so JPA writes join rows
  // from that collection. Changing only this set, as addCardAgent does, does not persist a link by
  // itself.
  @ManyToMany(mappedBy = "emvApplications")
  private Set<CardAgent> cardAgents = new HashSet<>();

  public static Builder builder()
  {
    return new Builder();
  }

  /**
   * Instantiates.
   *
   * @param id id
   * @param name code
   * @param displayName display name
   * @param identifier optional identifier, may be <code>null</code>
   * @param cardProduct card product
   * @param cardTypeId card type
   *
   */
  public EmvApplication(Integer id, String name, String displayName, String identifier, String cardProduct, Integer cardTypeId)
  {
    // The first null among id, name, displayName, cardProduct and cardTypeId throws
    // NullPointerException; identifier alone may be null. The id is unboxed into the int key.
    this.pk = Objects.requireNonNull(id);
    this.name = Objects.requireNonNull(name);
    this.displayName = Objects.requireNonNull(displayName);
    this.cardProduct = Objects.requireNonNull(cardProduct);
    this.cardTypeId = Objects.requireNonNull(cardTypeId);
    this.identifier = identifier;
  }

  public EmvApplication()
  {
  }

  // getId and getPk return the same key, and both are XML elements, so the key appears twice in
  // XML output.
  @XmlElement
  public Integer getId()
  {
    return pk;
  }
  
  @XmlElement
  public Integer getPk()
  {
    return pk;
  }

  @XmlElement
  public String getName()
  {
    return name;
  }

  @XmlElement
  public String getDisplayName()
  {
    return displayName;
  }
  
  @XmlElement
  public String getCardProduct()
  {
    return cardProduct;
  }

  @XmlElement
  public int getCardTypeId()
  {
    return cardTypeId;
  }

  @Override
  public String toString()
  {
    // Example: pk 7 and name "X" give "EmvApplication{#7, name=X}".
    return EmvApplication.class.getSimpleName() + "{#" + pk + ", name=" + name + "}";
  }

  public static final class Builder
  {

    /**
     * These boxed fields start as null, so building without withId, withName, withDisplayName,
     * withCardProduct or withCardTypeId fails in the constructor. For example,
     * builder().withId(1).build() throws NullPointerException on the missing name.
     */
    private Integer id;
    private String name;
    private String displayName;
    private String identifier;
    private String cardProduct;
    private Integer cardTypeId;

    public Builder withId(int id)
    {
      this.id = id;
      return this;
    }

    public Builder withName(String name)
    {
      this.name = name;
      return this;
    }

    public Builder withDisplayName(String displayName)
    {
      this.displayName = displayName;
      return this;
    }
    
    public Builder withIdentifier(String identifier)
    {
      this.identifier = identifier;
      return this;
    }

    public Builder withCardProduct(String cardProduct)
    {
      this.cardProduct = cardProduct;
      return this;
    }

    public Builder withCardTypeId(int cardTypeId)
    {
      this.cardTypeId = cardTypeId;
      return this;
    }

    public EmvApplication build()
    {
      return new EmvApplication(id, name, displayName, identifier, cardProduct, cardTypeId);
    }
  }

  @XmlElement
  public String getIdentifier()
  {
    return identifier;
  }

  public void setIdentifier(String identifier)
  {
    this.identifier = identifier;
  }

  public Set<CardAgent> getCardAgents()
  {
    return cardAgents;
  }

  public void setCardAgents(Set<CardAgent> cardAgents)
  {
    this.cardAgents = cardAgents;
  }
  
  public void addCardAgent(CardAgent cardAgent)
  {
    this.cardAgents.add(cardAgent);
  }
}
