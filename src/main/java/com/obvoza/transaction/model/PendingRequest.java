package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.MapKey;
import javax.persistence.OneToMany;

/**
 * Persistent component of the Outbound Request Queue for Outbound Pull 
 * requests. 
 */
@Entity
public class PendingRequest implements Serializable {
	
	static final long serialVersionUID = 1L;
	
	/** request status : transmission successful */
	public static final int ST_DONE = 0;
	/** request status : ready for transmission */
	public static final int ST_READY = 1;
	/** request status : waiting transmission result */
	public static final int ST_WAIT = 2;
	/** request status : error when transmiting */
	public static final int ST_ERROR = 3;
	
	/** request type : terminal/model package*/
	public static final int TYPE_MODEL = 1;
	/** request type : logging package */
	public static final int TYPE_LOG = 2;
	/** request type : software package */
	public static final int TYPE_SOFTWARE = 3;
	/** request type : version */
	public static final int TYPE_VERSION = 4;
	/** request type : add merchant  */
	public static final int TYPE_ADD_MERCHANT = 5;
	/** request type : pull client files */
	public static final int TYPE_CLIENT_FILES = 6;
	/** request type : pull client properties */
	public static final int TYPE_PROPERTIES = 7;
	/** request type : terminal/model package (version 2)*/
	public static final int TYPE_MODEL2 = 8;
	/** request type : file download */
	public static final int TYPE_DOWNLOADFILE = 9;
	/** request type : refresh ssl security context */
	public static final int TYPE_REFRESH_SSL_SECURITY = 10;
	/** request type : refresh key */
	public static final int TYPE_REFRESH_KEY = 11;
	
	/**
	 * The key is generated on persist, so getPendingRequestPK returns null before then.
	 */
	@Id
	@GeneratedValue
	private Long pendingRequestpk;
	
	/**
	 * Many pending requests may target the same terminal.
	 */
	@ManyToOne
	private Terminal terminal;
	
	/** 
	 * The type of outbound pull request 
	 * @see #TYPE_MODEL
	 * @see #TYPE_LOG
	 * @see #TYPE_SOFTWARE
	 * @see #TYPE_VERSION
	 * @see #TYPE_ADD_MERCHANT
	 * @see #TYPE_CLIENT_FILES
	 * @see #TYPE_PROPERTIES
	 */
	private int requestType;
	
	/**
	 * URL for the outbound request
	 */
	private String requestUrl;
	
	/** The request's parameters */
	@OneToMany(mappedBy="owner", cascade=javax.persistence.CascadeType.ALL, fetch=FetchType.EAGER, orphanRemoval=true)
	@MapKey(name="paramName")
	private Map<String, PendingRequestParam> params = new HashMap<>();
	
	/** The creation time of this pending request */
	private Date startTime = new Date();
	
	/** The execution time of this pending request */
	private Date executeTime = null;
	
	/** The expiration time of this pending request */
	private Date expireTime = null;
	
	/** Current status of this request */
	private int status = ST_READY;
	
	public Long getPendingRequestPK() {
		return pendingRequestpk;
	}
	
	public Terminal getTerminal() {
		return terminal;
	}

	public void setTerminal(Terminal terminal) {
		this.terminal = terminal;
	}
	
	public int getRequestType() {
		return requestType;
	}

	/**
	 * The value is not checked against the TYPE_ constants, so any int is stored.
	 */
	public void setRequestType(int requestType) {
		this.requestType = requestType;
	}

	public String getRequestUrl() {
		return requestUrl;
	}

	public void setRequestUrl(String requestUrl) {
		this.requestUrl = requestUrl;
	}
	
	/**
	 * Set the date after which this request is useless.
	 * @param expireTime
	 */
	public void setExpireTime(Date expireTime) {
		// The expiry is only stored here. isPending ignores it, so an expired READY request still
		// counts as pending.
		this.expireTime = expireTime;
	}

	/**
	 * Get the date after which this request is useless.
	 * @return
	 */
	public Date getExpireTime() {
		return this.expireTime;
	}
	
	/**
	 * Add a new parameter for the request. If the parameter name
	 * already exists, is value is updated with the passed parameter.
	 * @param paramN
	 * @param paramV
	 * @return the previous value of the parameter, or <code>null</code>
	 */
	public String addParameter(String paramN, String paramV) {
		// The new param gets this request as owner, which the mappedBy side needs for the link to
		// be stored. An existing entry under the same name is replaced in the map, and its row is
		// deleted through orphanRemoval.
		PendingRequestParam param = new PendingRequestParam(this, paramN, paramV);
		PendingRequestParam association = params.put(paramN, param);
		// Null is returned both when the name was new and when the replaced value was itself null.
		if (association == null) {
			return null;
		}
		return association.getParamValue();
	}
	
	/**
	 * Get the value for this request's parameter with <code>name</code>. 
	 * @param name the parameter's name
	 * @return
	 */
	public String getParameter(String name) {
		// Null means either no such parameter or a stored null value, and callers cannot tell
		// which.
		PendingRequestParam param = params.get(name);
		if (param == null) {
			return null;
		}
		return param.getParamValue();
	}
	
	/**
	 * Get this request's parameter names.
	 * @return
	 */
	public String[] getParameterNames() {
		// This returns a fresh array; its order follows the map's iteration and is not defined.
		return params.keySet().toArray(new String[params.size()]);
	}
	
	/**
	 * The pending request's creation date time.
	 * @return
	 */
	public Date getStartTime() {
		return startTime;
	}
	
	/**
	 * startTime already defaults to the construction time, and this overrides it, for example when
	 * reloading.
	 */
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	/**
	 * The pending request's execution date time.
	 * @return
	 */
	public Date getExecuteTime() {
		return executeTime;
	}

	/**
	 * The pending request's current status.
	 * @return
	 */
	public int getStatus() {
		return status;
	}
	
	/**
	 * Any int is accepted, and values outside the ST_ constants make isPending return false.
	 */
	public void setStatus(int status) {
		this.status = status;
	}
	
	/**
	 * Tell if the pending request is ready for transmission or 
	 * waiting for its transmission result.
	 * @return
	 */
	public boolean isPending() {
		// Only READY and WAIT count as pending. DONE, ERROR and any other value do not.
		return (status == ST_READY || status == ST_WAIT);
	}
	
	/**
	 * Register this pending request as executed.
	 * @param success
	 */
	public void setExecuted(boolean success) {
		// executeTime records when the outcome was registered, not when sending began. A failure
		// moves the request to ST_ERROR, which is no longer pending.
		executeTime = new Date();
		status = success? ST_DONE : ST_ERROR;
	}
	
}
