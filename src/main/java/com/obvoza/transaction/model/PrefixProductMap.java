/*
 * A plain, non-persisted pair of a name and an Integer product code, bound to XML through its two
 * annotated getters.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class PrefixProductMap implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * This is an Integer rather than an int, so it can be null, and JAXB leaves a null product out
     * of the XML.
     */
    private Integer product;

    public void setName( String name ) {
        this.name = name;
    }

    public void setProduct( Integer product ) {
        this.product = product;
    }

    @XmlElement
    public String getName() {
        return name;
    }

    @XmlElement
    public Integer getProduct() {
        return product;
    }

}
