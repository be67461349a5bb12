/*
 * JPA entity, also bound to XML through JAXB, that records a product's name, category, group code,
 * optional additional code and VAT rate for one MerchantGroup. Field access is turned off for XML,
 * so only the getters marked @XmlElement are serialised. Lifecycle callbacks fill in defaults
 * before the first insert and stamp the time on each update. The created and modified columns are
 * mapped so that each is written in only one of those two phases.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The table rejects two rows with the same merchant_group and productGroupCode values, so saving
 * such a duplicate fails at flush; additionalProductCode gets its own index for lookups by that
 * code.
 */
@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
@Table(indexes = @Index(columnList = "additionalProductCode"),
        uniqueConstraints= @UniqueConstraint(columnNames={"merchant_group", "productGroupCode"}))
public class ProductMapping implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long productMappingpk;

    // optional = false makes the merchant group mandatory, so a mapping cannot be saved without
    // one.
    @ManyToOne(optional = false)
    private MerchantGroup merchantGroup;

    /** Product Name */
    @Column(nullable = false)
    private String name;

    /** Product Category */
    private String category;

    /** The product group code */
    @Column(nullable = false)
    private Integer productGroupCode;

    /** Additional product number */
    private Long additionalProductCode;

    /** VAT tax rate */
    @Column(nullable = false)
    private String vat;

    // created is written only in the insert and is left out of every update, so later changes to
    // the field do not reach the database; prePersist makes sure it is non-null, as the column
    // requires.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(insertable = true, updatable = false, nullable = false)
    private Date created;

    // modified is left out of inserts, so it stays null in the database until the first update,
    // when preUpdate sets it.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(insertable = false, updatable = true, nullable = true)
    private Date modified;

    @PrePersist
    public void prePersist() {
        // A mapping saved without a VAT rate gets the string "0.00", which satisfies the non-null
        // column.
        if (this.vat == null)
            this.vat = "0.00";

        // A creation time the caller already set is kept rather than overwritten.
        if (this.created == null) {
            this.created = new Date();
        }
    }

    // Runs only when the provider detects a change to a managed entity, so an unchanged mapping
    // keeps its previous modified value.
    @PreUpdate
    public void preUpdate() {
        this.modified = new Date();
    }
    
    @XmlElement
    public Long getProductMappingpk() {
        return productMappingpk;
    }

    public void setProductMappingpk(final Long productMappingpk) {
        this.productMappingpk = productMappingpk;
    }

    @XmlElement
    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    @XmlElement
    public String getCategory() {
        return category;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    @XmlElement
    public Integer getProductGroupCode() {
        return productGroupCode;
    }

    public void setProductGroupCode(final Integer productGroupCode) {
        this.productGroupCode = productGroupCode;
    }

    @XmlElement
    public Long getAdditionalProductCode() {
        return additionalProductCode;
    }

    public void setAdditionalProductCode(final Long additionalProductCode) {
        this.additionalProductCode = additionalProductCode;
    }

    @XmlElement
    public String getVat() {
        return vat;
    }

    public void setVat(final String vat) {
        this.vat = vat;
    }

    @XmlElement
    public Date getCreated() {
        return created;
    }

    @XmlElement
    public Date getModified() {
        return modified;
    }

    @XmlElement
    public MerchantGroup getMerchantGroup() {
        return merchantGroup;
    }

    public void setMerchantGroup(final MerchantGroup merchantGroup) {
        this.merchantGroup = merchantGroup;
    }

}
