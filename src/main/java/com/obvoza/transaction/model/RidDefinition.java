/*
 * JPA and JAXB entity for an RID belonging to a host. It owns two child sets, AID definitions and
 * public keys, and each child points back to it. The add, set and remove methods keep a child's
 * back-reference in step with its membership in this object's sets. Cascade ALL on both sets means
 * persisting or deleting this entity also persists or deletes the children.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The unique constraint below allows only one row for each combination of rid and host.
 */
@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
@Table(uniqueConstraints = @UniqueConstraint(columnNames = {"rid", "host"}))
public class RidDefinition implements Serializable {

    static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long ridDefinitionpk;

    @ManyToOne
    Host host = null;

    String rid = null;

    // The children's ridDefinition field owns the relationship, so adding a child to this set
    // without setting its back-reference would not be written to the database.
    @OneToMany(mappedBy = "ridDefinition", cascade = CascadeType.ALL)
    private Set<AidDefinition> aidDefinitions = new HashSet<AidDefinition>();

    @OneToMany(mappedBy = "ridDefinition", cascade = CascadeType.ALL)
    private Set<PublicKey> publicKeys = new HashSet<PublicKey>();

    /**
     * default constructor
     */
    public RidDefinition() {
    }

    // Exposed to XML as ridDefinitionPK; the value is null until the entity is persisted and
    // receives a generated key.
    @XmlElement
    public Long getRidDefinitionPK() {
        return ridDefinitionpk;
    }

    @XmlElement
    public Host getHost() {
        return host;
    }

    public void setHost(Host host) {
        this.host = host;
    }

    @XmlElement
    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    // Returns the live set, so changes made through it skip the back-reference handling done by
    // the add and remove methods.
    public Set<AidDefinition> getAidDefinitions() {
        return aidDefinitions;
    }

    // Builds a new set instead of keeping the caller's set, and points each definition at this
    // object before storing it.
    public void setAidDefinitions(Set<AidDefinition> defs) {
        Set<AidDefinition> newDefs = new HashSet<AidDefinition>();
        for (AidDefinition def : defs) {
            def.setRidDefinition(this);
            newDefs.add(def);
        }
        this.aidDefinitions = newDefs;
    }

    // Moves the definition: it first drops the definition from its previous parent's set, reading
    // that parent's private field directly, then links it here. Adding a definition that is
    // already here removes it and adds it again, which still leaves a single entry.
    public void addAidDefinition(AidDefinition def) {
        RidDefinition oldRid = def.getRidDefinition();
        if (oldRid != null) {
            oldRid.aidDefinitions.remove(def);
        }
        def.setRidDefinition(this);
        this.aidDefinitions.add(def);
    }

    public boolean removeAidDefinition(AidDefinition def) {
        // Returns false for null, for a definition without a parent, or for one whose parent has a
        // different primary key. Two unsaved parents both have null keys, so they compare equal here.
        if (def == null || def.getRidDefinition() == null || !Objects.equals(def.getRidDefinition().getRidDefinitionPK(), this.getRidDefinitionPK())) {
            return false;
        }
        // Membership depends on the equals and hashCode of AidDefinition; the back-reference is
        // cleared only when an element was actually removed.
        boolean foundIt = aidDefinitions.remove(def);
        if (foundIt) {
            def.setRidDefinition(null);
        }
        return foundIt;
    }

    public Set<PublicKey> getPublicKeys() {
        return publicKeys;
    }

    // Works the same way as setAidDefinitions, applied to public keys.
    public void setPublicKeys(Set<PublicKey> keys) {
        Set<PublicKey> newKeys = new HashSet<PublicKey>();
        for (PublicKey key : keys) {
            key.setRidDefinition(this);
            newKeys.add(key);
        }
        this.publicKeys = newKeys;
    }

    // Uses the same move steps as addAidDefinition, applied to public keys.
    public void addPublicKey(PublicKey key) {
        RidDefinition oldRid = key.getRidDefinition();
        if (oldRid != null) {
            oldRid.publicKeys.remove(key);
        }
        key.setRidDefinition(this);
        this.publicKeys.add(key);
    }

    public boolean removePublicKey(PublicKey key) {
        // Applies the same checks as removeAidDefinition: it returns false for null, for a key
        // with no parent, or for a parent whose key differs. Two unsaved parents match each other
        // because both keys are null.
        if (key == null || key.getRidDefinition() == null || !Objects.equals(key.getRidDefinition().getRidDefinitionPK(), this.getRidDefinitionPK())) {
            return false;
        }
        boolean foundIt = publicKeys.remove(key);
        if (foundIt) {
            key.setRidDefinition(null);
        }
        return foundIt;
    }
}
