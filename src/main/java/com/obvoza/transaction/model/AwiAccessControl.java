/*
 * JPA entity that records one access event: the method and user accessed, the user who granted it,
 * and when. The same object is also marshalled to XML. Because of XmlAccessType.NONE, only getters
 * marked @XmlElement appear in the XML. The getId getter is not marked, so the id stays out of the
 * XML.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.Date;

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
public class AwiAccessControl implements Serializable {

	static final long serialVersionUID = 1L;
	
	/**
	 * The persistence provider assigns the id on persist, and there is no setter, so it is null
	 * until the entity is saved.
	 */
	@Id 
	@GeneratedValue
	private Long id;

	private String awiMethod;
	private String awiUser;
	
	private String grantingUser;
	private Date accessTime;


	public Long getId() {
		return this.id;
	}


	@XmlElement 
	public String getAwiMethod() {
		return awiMethod;
	}


	public void setAwiMethod(String method) {
		this.awiMethod = method;
	}

	@XmlElement 
	public String getAwiUser() {
		return awiUser;
	}
	
	public void setAwiUser(String user) {
		this.awiUser = user;
	}

	@XmlElement 
	public String getGrantingUser() {
		return grantingUser;
	}

	public void setGrantingUser(String grantingUser) {
		this.grantingUser = grantingUser;
	}

	@XmlElement 
	public Date getAccessTime() {
		return accessTime;
	}


	public void setAccessTime(Date accessTime) {
		this.accessTime = accessTime;
	}

}
