/*
 * Turns a list of parsed RSS items into list rows showing title, description, publication date and
 * link. The caller passes the feed's name, so every title takes that feed's colour. A timestamp
 * taken once, at construction, stands in for items that have no date.
 */
package com.elbelio.cricketnews;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class NewsAdapter extends BaseAdapter {
	ArrayList<RssItem> items;
	private String currentDate="";
	String linkName;
	
	public NewsAdapter(ArrayList<RssItem> items, String linkName) {
		// The caller's list is kept by reference, not copied.
		this.items = items;
		this.linkName = linkName;
		setCurrentDate();
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int index) {
		return items.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int index, View view, ViewGroup parent) {
		if ( view == null ) {
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item, parent, false);
		}
		RssItem rssItem = items.get(index);
		TextView titleTextView = (TextView)view.findViewById(R.id.title_Item);
		Resources res = titleTextView.getContext().getResources();
		// The colour depends only on linkName, so all rows share it.
		titleTextView.setTextColor(res.getColor(Utility.chooseColor(linkName)));
		titleTextView.setText(rssItem.getTitle());
		
		TextView descriptionTextView = (TextView)view.findViewById(R.id.description_item);
		descriptionTextView.setText(rssItem.getDescription());
		
		TextView pubDateTextView = (TextView)view.findViewById(R.id.pubdate_item);
		String pubDateText;
		// Items without a publication date show the time the adapter was created
		if(rssItem.getpubDate()!=null)
			pubDateText = rssItem.getpubDate();
		else
			pubDateText = currentDate;
		pubDateTextView.setText(pubDateText);
		
		// The row itself stores the link text, and the activity's click handlers read it back from
		// this view.
		TextView linkTextView = (TextView)view.findViewById(R.id.link_item);
		linkTextView.setText(rssItem.getLink());
		
		return view;
	}

	private void setCurrentDate() {
		Date date = new Date();
		// kk is the 1-24 hour field, so midnight prints as 24. Day and month names follow the
		// default locale.
		SimpleDateFormat sdf=new SimpleDateFormat("EEE, dd MMM yyyy kk:mm:ss zzz");
	    currentDate=sdf.format(date);
	}
}
