/*
 * Stores a PIN offset value against a text digest of the card number, as a JPA entity that can
 * also be bound to XML and Java-serialized. The key is generated on persist and has no setter.
 * toString prints the key, digest and offset on separate lines.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class PinOffset implements Serializable
{
    static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long pinOffsetpk;
    private String panDigest;
    /**
     * The column name is given explicitly as offset.
     */
    @Column(name="offset")
    private int offset;

    @XmlElement
    public Long getPinOffsetPK()
    {
        return pinOffsetpk;
    }

    @XmlElement
    public String getPanDigest()
    {
        return panDigest;
    }

    public void setPanDigest( final String panDigest )
    {
        this.panDigest = panDigest;
    }

    public int getOffset()
    {
        return offset;
    }

    public void setOffset( final int offset )
    {
        this.offset = offset;
    }

    @Override
    public String toString()
    {
        final String nl = System.getProperty( "line.separator" );
        // 500 is only the starting capacity; the buffer grows if the text is longer.
        final StringBuffer buf = new StringBuffer( 500 );
        buf.append( "pk=" + getPinOffsetPK() + nl );
        buf.append( "panDigest=" + getPanDigest() + nl );
        buf.append( "offset=" + getOffset() + nl );
        return buf.toString();
    }

}
