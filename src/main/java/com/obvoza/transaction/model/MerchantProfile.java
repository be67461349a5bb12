/*
 * JPA entity and JAXB root element for a merchant profile, a set of per-profile switches and texts
 * named for session cut-off, authorization handling, token use, response text and plugins. Mode
 * fields are plain ints taken from the class's own constants, and the flags start as false. Only
 * getters marked @XmlElement are written to XML, so the XML form follows the getter list rather
 * than the field list.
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
public class MerchantProfile implements Serializable {
	static final long serialVersionUID = 1L;

	/**
	 * Values for cutOffRequestProcessing; 0 is the value a new profile gets from its field
	 * initializer.
	 */
	public static final int CUT_OFF_HOST_SESSIONS_AND_SETTLE = 0; // Default
	public static final int CUT_OFF_REPORT_SESSION = 1;
	public static final int CUT_OFF_REPORT_AND_HOST_SESSIONS = 2;

	/**
	 * Values for authorizationGroupReference; 2 is deprecated, leaving 0, 1 and 3 for new use, and
	 * 0 is the initial value.
	 */
	public static final int AUTHORIZATION_GROUPING_TERMINAL_REFERENCE = 0;
	public static final int AUTHORIZATION_GROUPING_PAN_REFERENCE = 1;
	@Deprecated
	public static final int AUTHORIZATION_GROUPING_TERMINAL_REFERENCE_CHAIN = 2;
	public static final int AUTHORIZATION_GROUPING_AUTHORIZATION_REFERENCE = 3;

	/**
	 * Primary key generated by the provider; there is no setter, so it stays null until the entity
	 * is persisted.
	 */
	@Id
	@GeneratedValue
	private Long merchantProfilepk;
	/**
	 * Unique, non-null column; as an int it is 0 on a new instance, so two unsaved profiles both
	 * left at 0 would clash on insert.
	 */
	@Column(nullable = false, unique = true)
	private int profileId;
	private String name;
	private String description;
	private boolean reportSessionEnabled;
	/**
	 * Valid values are the static constants defined in this class that start with CUT_OFF_
	 */
	private int cutOffRequestProcessing = CUT_OFF_HOST_SESSIONS_AND_SETTLE;
	/** Enable processor mode for Authorization */
	private boolean enableAuthorizationProcessor = false;
	/** Enable Authorization reversal */
	private boolean enableAuthorizationReversal = false;
	private boolean closeAuthorizationOnCapture = false;
	/**
	 * How to group the authorizations; one of the AUTHORIZATION_GROUPING_ constants
	 */
	private int authorizationGroupReference = AUTHORIZATION_GROUPING_TERMINAL_REFERENCE;

	private boolean enableDsafeLookup = false;

	private boolean enableMultiuseToken = false;

	/**
	 * No default, so it is null until setMultiuseTokenPrefix is called.
	 */
	private String multiuseTokenPrefix;

	private boolean responseTextEnabled;
	private String responseText;
	private String responseRegexp;
	private String preprocessorPlugins;
	private String postprocessorPlugins;
	/**
	 * Boxed unlike the other flags, so setDenyPrepaidCards(null) stores null and
	 * isDenyPrepaidCards then returns null rather than false.
	 */
	private Boolean denyPrepaidCards = false;

	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	@XmlElement
	public int getProfileId() {
		return profileId;
	}

	public void setCloseAuthorizationOnCapture(boolean closeAuthorizationOnCapture) {
		this.closeAuthorizationOnCapture = closeAuthorizationOnCapture;
	}

	@XmlElement
	public boolean isCloseAuthorizationOnCapture() {
		return closeAuthorizationOnCapture;
	}

	@XmlElement
	public boolean isEnableAuthorizationProcessor() {
		return enableAuthorizationProcessor;
	}

	public void setEnableAuthorizationProcessor(boolean enableAuthorizationProcessor) {
		this.enableAuthorizationProcessor = enableAuthorizationProcessor;
	}

	@XmlElement
	public boolean isEnableAuthorizationReversal() {
		return enableAuthorizationReversal;
	}

	public void setEnableAuthorizationReversal(boolean enableAuthorizationReversal) {
		this.enableAuthorizationReversal = enableAuthorizationReversal;
	}

	@XmlElement
	public int getAuthorizationGroupReference() {
		return authorizationGroupReference;
	}

	/**
	 * Stores any int as given; nothing here checks it against the AUTHORIZATION_GROUPING_
	 * constants.
	 */
	public void setAuthorizationGroupReference(int authorizationGroupReference) {
		this.authorizationGroupReference = authorizationGroupReference;
	}

	@XmlElement
	public boolean isEnableDsafeLookup() {
		return enableDsafeLookup;
	}

	public void setEnableDsafeLookup(boolean enableDsafeLookup) {
		this.enableDsafeLookup = enableDsafeLookup;
	}

	@XmlElement
	public boolean isEnableMultiuseToken() {
		return enableMultiuseToken;
	}

	public void setEnableMultiuseToken(boolean enableMultiuseToken) {
		this.enableMultiuseToken = enableMultiuseToken;
	}

	@XmlElement
	public String getMultiuseTokenPrefix() {
		return multiuseTokenPrefix;
	}

	public void setMultiuseTokenPrefix(String multiuseTokenPrefix) {
		this.multiuseTokenPrefix = multiuseTokenPrefix;
	}

	@XmlElement
	public Long getMerchantProfilePK() {
		return merchantProfilepk;
	}

	@XmlElement
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@XmlElement
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@XmlElement
	public boolean isReportSessionEnabled() {
		return reportSessionEnabled;
	}

	public void setReportSessionEnabled(boolean reportSessionEnabled) {
		this.reportSessionEnabled = reportSessionEnabled;
	}

	@XmlElement
	public int getCutOffRequestProcessing() {
		return cutOffRequestProcessing;
	}

	/**
	 * Like the grouping setter, accepts any int without checking it against the CUT_OFF_
	 * constants.
	 */
	public void setCutOffRequestProcessing(int cutOffRequestProcessing) {
		this.cutOffRequestProcessing = cutOffRequestProcessing;
	}

	@XmlElement
	public boolean isResponseTextEnabled() {
		return responseTextEnabled;
	}

	public void setResponseTextEnabled(boolean responseTextEnabled) {
		this.responseTextEnabled = responseTextEnabled;
	}

	@XmlElement
	public String getResponseText() {
		return responseText;
	}

	public void setResponseText(String responseText) {
		this.responseText = responseText;
	}

	@XmlElement
	public String getResponseRegexp() {
		return responseRegexp;
	}

	public void setResponseRegexp(String responseRegexp) {
		this.responseRegexp = responseRegexp;
	}

	@XmlElement
	public String getPreprocessorPlugins() {
		return preprocessorPlugins;
	}

	public void setPreprocessorPlugins(String preprocessorPlugins) {
		this.preprocessorPlugins = preprocessorPlugins;
	}

	@XmlElement
	public String getPostprocessorPlugins() {
		return postprocessorPlugins;
	}

	public void setPostprocessorPlugins(String postprocessorPlugins) {
		this.postprocessorPlugins = postprocessorPlugins;
	}

	@XmlElement
	public Boolean isDenyPrepaidCards() {
		return denyPrepaidCards;
	}

	public void setDenyPrepaidCards(Boolean denyPrepaidCards) {
		this.denyPrepaidCards = denyPrepaidCards;
	}
}
