/*
 * Entity keeping, per source, two version counters: currentVersion and latest. increment always
 * advances latest, and moves currentVersion along with it only when the two were equal. For
 * example, current 3 and latest 3 become 4 and 4, returning 4, while current 2 and latest 4 become
 * 2 and 5, returning 5.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.Objects;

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
public class CardPrefixVersion implements Serializable {
	private static final long	serialVersionUID	= 1L;

	@Id
	@GeneratedValue
	private Long				id;
	private Integer				currentVersion;
	private Integer				latest;
	private Integer				source;

	/**
	 * @return returns the new latest version to use
	 */
	public int increment() {
		// Objects.equals compares the Integer values; == on boxed Integers would compare
		// references and could fail for values outside the small cached range.
		if (Objects.equals(currentVersion, latest)) {
			currentVersion++;
		}
		latest++;
		return latest;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setCurrentVersion(Integer currentVersion) {
		this.currentVersion = currentVersion;
	}

	public void setLatest(Integer latest) {
		this.latest = latest;
	}

	public void setSource(Integer source) {
		this.source = source;
	}

	@XmlElement
	public Long getId() {
		return id;
	}

	@XmlElement
	public Integer getCurrentVersion() {
		return currentVersion;
	}

	@XmlElement
	public Integer getLatest() {
		return latest;
	}

	@XmlElement
	public Integer getSource() {
		return source;
	}

	@Override
	public String toString() {
		return String.format("[CardPrefixVersion]: %d, current-version: %d, latest: %d, source: %d", id, currentVersion,
				latest, source);
	}
}
