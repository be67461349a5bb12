package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A non-payment token issued for a card in one scope. The key is the token string itself, not a
 * generated value.
 */
@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class ObvoZaNonPaymentToken implements Serializable {

	static final long serialVersionUID = 1L;

	@Id
	private String token;

	private String hash;

	/**
	 * A serialized NonPaymentTokenScope, such as "MERCHANT-42".
	 */
	private String scope;

	private Date created;

	private String paymentAccountReference;

	@ManyToOne
	private PosTransaction transaction;

	@ManyToOne
	private ObvoZaNonPaymentToken fpanToken;
}
