/*
 * Entity for the card_type table and XML root element holding a type number, an optional default
 * type number, a name and a lazily loaded set of EmvApplication rows reached through the
 * card_types_emv_applications join table. The set is @XmlTransient, so XML output never carries
 * it. from builds a copy holding only the four scalar fields, which lets callers pass a card type
 * on without the lazy collection attached.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "card_type")
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class CardTypeNew implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long id;

    /**
     * Required column; CardPrefixNew's card_type join refers to this column rather than to id.
     */
    @Column(name = "type_id", nullable = false)
    private Integer typeId;

    @Column(name = "default_type_id")
    private Integer defaultTypeId;

    @Column(name = "name", nullable = false)
    private String name;

    @ManyToMany(fetch = FetchType.LAZY)
    // We want to be able to load the card types without having to pick up all the emv applications
    @JoinTable(name = "card_types_emv_applications", joinColumns = @JoinColumn(name = "card_type", nullable = true),
	    inverseJoinColumns = @JoinColumn(name = "emv_application", nullable = true))
    private Set<EmvApplication> emvApplications;

    public CardTypeNew() {
	// Default constructor
    }

    public void setId(Long id) {
	this.id = id;
    }

    public void setTypeId(Integer typeId) {
	this.typeId = typeId;
    }

    public void setName(String name) {
	this.name = name;
    }

    public void setEmvApplication(Set<EmvApplication> emvApplications) {
	this.emvApplications = emvApplications;
    }

    @XmlElement
    public Long getId() {
	return id;
    }

    @XmlElement
    public Integer getTypeId() {
	return typeId;
    }

    @XmlElement
    public Integer getDefaultTypeId() {
	return defaultTypeId;
    }

    public void setDefaultTypeId(Integer defaultTypeId) {
	this.defaultTypeId = defaultTypeId;
    }

    @XmlElement
    public String getName() {
	return name;
    }

    @XmlTransient
    public Set<EmvApplication> getEmvApplications() {
	return emvApplications;
    }

    @Override
    public String toString() {
	return String.format("CardType [id=%s, name=%s, typeId=%s, defaultTypeId=%s]", id, name, typeId, defaultTypeId);
    }

    /**
     * Copies id, name, typeId and defaultTypeId but never reads getEmvApplications, so the lazy
     * set is not loaded and the copy's emvApplications stays null.
     */
    public final static CardTypeNew from(CardTypeNew value) {
	CardTypeNew type = new CardTypeNew();
	type.setId(value.getId());
	type.setName(value.getName());
	type.setTypeId(value.getTypeId());
	type.setDefaultTypeId(value.getDefaultTypeId());
	return type;
    }

}
