package com.elbelio.cricketnews;

/**
 * One feed: the name shown in the list and the URL of its RSS document. Two records are equal when
 * their names are, which LinkRecords.returnUrl relies on.
 */
public class LinkRecord {
	private String linkName;
	private String linkURL;
	
	public LinkRecord(String linkName, String linkURL) {
		this.linkName = linkName;
		this.linkURL = linkURL;
	}
	
	public String getLinkName() {
		return linkName;
	}
	
	public String getLinkURL() {
		return linkURL;
	}
	
	/**
	 * Only the name counts, so two records with different URLs but one name are equal; hashCode
	 * uses the name to agree.
	 */
	@Override
	public boolean equals(Object other) {
		return other instanceof LinkRecord && linkName.equals(((LinkRecord)other).linkName);
	}
	
	@Override
	public int hashCode() {
		return linkName.hashCode();
	}
}
