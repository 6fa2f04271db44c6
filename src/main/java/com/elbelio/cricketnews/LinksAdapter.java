/*
 * Puts the shared link list into a list view, one row per entry, showing each name in the colour
 * Utility.chooseColor picks for it.
 */
package com.elbelio.cricketnews;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class LinksAdapter extends BaseAdapter{
	ArrayList<LinkRecord> linkRecords = new ArrayList<LinkRecord>();
	
	public LinksAdapter() {
		// Replaces the empty initial list with the shared static list itself, so any change to
		// that list shows here.
		linkRecords = LinkRecords.getLinkRecords();
	}
	
	@Override
	public int getCount() {
		return linkRecords.size();
	}

	@Override
	public Object getItem(int index) {
		return linkRecords.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int index, View view, ViewGroup parent) {
		if ( view == null ) {
			// Inflates only when no recycled row is offered. attachToRoot is false because the
			// list view attaches the row itself.
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.links_list_item, parent,false);
		}
		LinkRecord link = linkRecords.get(index);
		TextView linkTextView = (TextView)view.findViewById(R.id.link_view);
		linkTextView.setText(link.getLinkName());
		Resources res = linkTextView.getContext().getResources();
		linkTextView.setTextColor(res.getColor(Utility.chooseColor(link.getLinkName())));
		return view;
	}

}
