package com.elbelio.cricketnews;

/**
 * One news item of a feed; pubDate is null when the feed gives none.
 */
public class RssItem {
	private String title;
	private String description;
	private String link;
	private String pubDate;
	
	/**
	 * Any argument may be null; IotdHandler passes null for each child element an item lacks.
	 */
	public RssItem(String title, String description, String link, String pubDate) {
		this.title = title;
		this.description = description;
		this.link = link;
		this.pubDate = pubDate;
	}
	
	public String getTitle() {
		return title;
	}
	
	public String getDescription() {
		return description;
	}
	
	public String getLink() {
		return link;
	}
	
	public String getpubDate() {
		return pubDate;
	}
}
