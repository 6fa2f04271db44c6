/*
 * Holds the fixed, ordered list of named feed URLs that the link list shows and that the news
 * screen resolves a chosen name against. The list is built once, in a static initializer, when the
 * class loads. It is handed out by reference, so every caller shares the same instance.
 */
package com.elbelio.cricketnews;

import java.util.ArrayList;

public class LinkRecords {
	/**
	 * Insertion order below is the order in which LinksAdapter shows the rows. Each name here also
	 * needs a matching case in Utility.chooseColor.
	 */
	static ArrayList<LinkRecord> linkRecords = new ArrayList<LinkRecord>();
	
	static {
		linkRecords.add(new LinkRecord("All News", "http://www.espncricinfo.com/rss/content/story/feeds/0.xml"));
		linkRecords.add(new LinkRecord("Indian Premier League","http://www.espncricinfo.com/rss/content/story/feeds/791129.xml"));
		linkRecords.add(new LinkRecord("County Cricket","http://www.espncricinfo.com/rss/content/story/feeds/786877.xml"));
		linkRecords.add(new LinkRecord("Women's ICC championship", "http://www.espncricinfo.com/rss/content/story/feeds/772563.xml"));
		linkRecords.add(new LinkRecord("New Zealand News", "http://www.espncricinfo.com/rss/content/story/feeds/5.xml"));
		linkRecords.add(new LinkRecord("West Indies News", "http://www.espncricinfo.com/rss/content/story/feeds/4.xml"));
		linkRecords.add(new LinkRecord("Zimbabawe News", "http://www.espncricinfo.com/rss/content/story/feeds/9.xml"));
		linkRecords.add(new LinkRecord("Australia News", "http://www.espncricinfo.com/rss/content/story/feeds/2.xml"));
		linkRecords.add(new LinkRecord("England News", "http://www.espncricinfo.com/rss/content/story/feeds/1.xml"));
		linkRecords.add(new LinkRecord("Srilanka News", "http://www.espncricinfo.com/rss/content/story/feeds/8.xml"));
		linkRecords.add(new LinkRecord("India News", "http://www.espncricinfo.com/rss/content/story/feeds/6.xml"));
		linkRecords.add(new LinkRecord("Pakistan News", "http://www.espncricinfo.com/rss/content/story/feeds/7.xml"));
		linkRecords.add(new LinkRecord("South Africa News", "http://www.espncricinfo.com/rss/content/story/feeds/3.xml"));
		linkRecords.add(new LinkRecord("Bangladesh News", "http://www.espncricinfo.com/rss/content/story/feeds/25.xml"));
		linkRecords.add(new LinkRecord("Live Scores", "http://static.cricinfo.com/rss/livescores.xml"));
	}
	
	static ArrayList<LinkRecord> getLinkRecords() {
		return linkRecords;
	}
	
	/**
	 * Builds a probe record with the given name and an empty URL, finds it with indexOf (which
	 * compares using LinkRecord's equals), and returns the stored record's URL. When nothing
	 * matches, indexOf gives -1 and get throws IndexOutOfBoundsException.
	 */
	static String returnUrl(String linkName) {
		LinkRecord linkRecord = new LinkRecord(linkName, "");
		int index = linkRecords.indexOf(linkRecord);
		return linkRecords.get(index).getLinkURL();
	}
}
