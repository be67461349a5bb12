/*
 * Persistent hashed password of one PosUser with its creation time. Its natural order puts the
 * newest first, which is the order PosUser's sorted password set keeps.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "POS_USER_PASSWORD")
public class PosUserPassword implements Serializable, Comparable<PosUserPassword> {

    static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long pk;

    @Column(nullable = false)
    private Date created = new Date();

    @Column(nullable = false)
    private String hashedPassword;

    @ManyToOne
    private PosUser posUser;

    public PosUserPassword(String hashedPassword, PosUser posUser) {
        this.hashedPassword = hashedPassword;
        this.posUser = posUser;
    }

    public PosUserPassword() {
    }

    public Long getPk() {
        return pk;
    }

    public void setPk(Long passwordPk) {
        this.pk = passwordPk;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public String getHashedPassword() {
        return hashedPassword;
    }

    public void setHashedPassword(String hashedPassword) {
        this.hashedPassword = hashedPassword;
    }

    public PosUser getPosUser() {
        return posUser;
    }

    public void setPosUser(PosUser posUser) {
        this.posUser = posUser;
    }

    @Override
    public int compareTo(PosUserPassword o) {
        // Reversed arguments sort later dates first: between 10:00 and 11:00, the 11:00 entry
        // comes first. Equal times give 0.
        return o.created.compareTo(created);
    }
}
