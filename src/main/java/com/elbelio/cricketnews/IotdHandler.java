package com.elbelio.cricketnews;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

/**
 * Reads an RSS 2.0 feed from its URL and keeps one RssItem for each item element; the channel's
 * own title, link and description are not items.
 */
public class IotdHandler extends DefaultHandler {
	private String url;
	private ArrayList<RssItem> rssItems = new ArrayList<RssItem>();
	private StringBuilder text = new StringBuilder();
	private boolean inItem = false;
	/**
	 * Hold the children of the item being read; they are reset at each item start.
	 */
	private String title, description, link, pubDate;
	
	public IotdHandler(String url) {
		this.url = url;
	}
	
	/**
	 * Items read before a network or XML fault stay in the list; the fault is thrown as an
	 * IOException.
	 */
	public void processFeed() throws IOException {
		try (InputStream stream = new URL(url).openStream()) {
			SAXParserFactory.newInstance().newSAXParser().parse(stream, this);
		} catch (ParserConfigurationException | SAXException e) {
			throw new IOException(e);
		}
	}
	
	public ArrayList<RssItem> getRssItems() {
		return rssItems;
	}
	
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		// The default factory is not namespace aware, so qName is the raw tag, and a prefixed name
		// such as "media:title" matches none of these cases.
		if (qName.equals("item")) {
			inItem = true;
			// A child the item lacks stays null rather than keeping the previous item's value.
			title = description = link = pubDate = null;
		}
		// Cleared at every start tag, so an element's value is only the text since its own start.
		text.setLength(0);
	}
	
	@Override
	public void characters(char[] ch, int start, int length) {
		// The parser may hand one element's text over in several calls.
		text.append(ch, start, length);
	}
	
	@Override
	public void endElement(String uri, String localName, String qName) {
		// The channel's own title, link and description end outside any item and are skipped.
		if (!inItem)
			return;
		String value = text.toString().trim();
		switch (qName) {
		case "title": title = value;
			break;
		case "description": description = value;
			break;
		case "link": link = value;
			break;
		case "pubDate": pubDate = value;
			break;
		// An item cut off before its end tag is never added.
		case "item":
			rssItems.add(new RssItem(title, description, link, pubDate));
			inItem = false;
			break;
		}
	}
}
