package com.obvoza.transaction.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * Each stored row takes the next generated value of the sequence.
 */
@Entity
public class AuthorizationCardSequence implements Serializable {

	static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long value;
}
