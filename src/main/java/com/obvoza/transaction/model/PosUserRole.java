/*
 * JPA entity that ties one PosUser to one role name and stores it as its own row with a generated
 * key. It has no setters, so values are given through the two-argument constructor; the
 * no-argument constructor is the one JPA requires for loading rows.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class PosUserRole implements Serializable {
    static final long serialVersionUID = 1L;

    public PosUserRole() {
    }

    public PosUserRole(PosUser user, String roleName) {
        this.posUser = user;
        this.roleName = roleName;
    }


    @Id
    @GeneratedValue
    private Long rolepk;

    /**
     * Many role rows may point at the same user; on the user side, PosUser_ describes them as a
     * map from a String key to PosUserRole.
     */
    @ManyToOne
    private PosUser posUser;

    private String roleName;

    public Long getRolePK() {
        return rolepk;
    }

    public PosUser getPosUser() {
        return posUser;
    }

    public String getRoleName() {
        return roleName;
    }
}
