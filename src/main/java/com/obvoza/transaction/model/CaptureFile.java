/*
 * JPA entity for a file exchanged with a Host, also marshalled to XML through its @XmlElement
 * getters. The integer hostStatus tracks the file's progress using the constants below.
 * addSendAttempt only counts attempts while the status is PENDING or PENDING_FAILED, and moves it
 * to SENT on success. setHostStatus can set any status directly. A file can point to a Settlement
 * and to another CaptureFile.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@NamedQueries({
	// Selects the files in one host status, for example every file still at PENDING, bound through
	// the :hostStatus parameter.
	@NamedQuery(name = "findCaptureFilesWithStatus", query ="select f from CaptureFile f where f.hostStatus = :hostStatus")
	}
	)
@Entity
@XmlRootElement 
@XmlAccessorType(XmlAccessType.NONE)
public class CaptureFile implements Serializable {

	static final long serialVersionUID = 1L;

	// Status codes stored in hostStatus; addSendAttempt accepts only PENDING and PENDING_FAILED.
	public static final int PENDING = 0;
	public static final int SENT = 1;
	public static final int VERIFIED = 2;
	public static final int FAILED = 3;
	public static final int RECEIVED = 4;
	public static final int PENDING_FAILED = 5;
	
	@Id 
	@GeneratedValue
	private Long filepk;

	@ManyToOne
	private Host host;
	
	private String fileName;
	
	// Set when the object is constructed; setCreateTime can overwrite it.
	private Date createTime = new Date();
	
	private String fileType;
	
	private int fileTypeVersion;
	
	// A new file starts in PENDING, so its first addSendAttempt is allowed.
	private int hostStatus = PENDING;
	
	private int sendCount = 0;
	
	private String transceiverName;
	
	private Integer transceiverIndex = 0;
	
	private String contentType;
	
	// Excluded from JPA inserts and updates, so setContent changes only the in-memory value and is
	// never written to the database by this mapping.
	@Lob
	@Column(insertable=false, updatable=false)
	private byte[] content;
	
	private Date transferTime = null;
	
	@ManyToOne
	private Settlement settlement;
	
	private String metaData;
	
	// Self-reference: links this file to another CaptureFile row.
	@ManyToOne
	private CaptureFile relatedCaptureFile;
	
	@Lob
	private byte[] encryptedData;

	@XmlElement
	public Long getFilePK() {
		return filepk;
	}

	@XmlElement
	public Host getHost() {
		return host;
	}

	public void setHost(Host host) {
		this.host = host;
	}

	@XmlElement
	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	@XmlElement
	public String getTransceiverName() {
		return transceiverName;
	}

	public void setTransceiverName(String transceiverName) {
		this.transceiverName = transceiverName;
	}

	@XmlElement
	public Integer getTransceiverIndex() {
		return transceiverIndex;
	}

	public void setTransceiverIndex(Integer transceiverIndex) {
		this.transceiverIndex = transceiverIndex;
	}

	@XmlElement
	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	
	@XmlElement
	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}
	
	@XmlElement
	public int getFileTypeVersion() {
		return fileTypeVersion;
	}

	public void setFileTypeVersion(int fileTypeVersion) {
		this.fileTypeVersion = fileTypeVersion;
	}

	@XmlElement
	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	// Not annotated for XML, so the binary content is left out of the marshalled form.
	public byte[] getContent() {
		return content;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}

	@XmlElement
	public int getHostStatus() {
		return hostStatus;
	}
	
	@XmlElement
	public int getSendCount() {
		return sendCount;
	}

	// Every allowed call adds one to sendCount; a failed attempt leaves the status as it was.
	// Example: PENDING, attempt(false) gives count 1, still PENDING; attempt(true) gives count 2,
	// SENT; a further call throws IllegalStateException.
	public void addSendAttempt(boolean successful) {
		if (hostStatus != PENDING && hostStatus != PENDING_FAILED) {
			throw new IllegalStateException("Can not add send-attempt on file in status " + hostStatus);
		}
		sendCount++;
		if (successful) {
			hostStatus = SENT;
		} 
	}
	
	// Writes any status without the transition check that addSendAttempt applies.
	public void setHostStatus(int status) {
		this.hostStatus = status;
	}

	@XmlElement
	public Date getTransferTime() {
		return transferTime;
	}

	public void setTransferTime(Date transferTime) {
		this.transferTime = transferTime;
	}

	// Not marked @XmlElement, so the settlement is not included in the XML.
	public Settlement getSettlement() {
		return settlement;
	}

	public void setSettlement(Settlement settlement) {
		this.settlement = settlement;
	}

	@XmlElement
	public String getMetaData() {
		return metaData;
	}

	public void setMetaData(String metaData) {
		this.metaData = metaData;
	}

	public CaptureFile getRelatedCaptureFile() {
		return relatedCaptureFile;
	}

	public void setRelatedCaptureFile(CaptureFile relatedCaptureFile) {
		this.relatedCaptureFile = relatedCaptureFile;
	}



}
