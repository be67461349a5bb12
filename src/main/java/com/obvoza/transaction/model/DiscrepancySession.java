package com.obvoza.transaction.model;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Context for a discrepancy session, stored with
 * discriminator value "DISC".
 *
 */
@Entity
@DiscriminatorValue("DISC")
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class DiscrepancySession extends AbstractSession
{

}
