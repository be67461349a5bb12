/*
 * A JPA entity with a generated key that records a card number and when it was created and
 * expires. With XML access NONE and no annotated member, marshalling writes none of these fields.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class Card implements Serializable {

	static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long id;

	private String cardNumber;

	private Date createTime;

	private Date expireTime;
}
