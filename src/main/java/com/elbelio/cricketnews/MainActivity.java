/*
 * Start screen: fills the links_list view from a LinksAdapter and, when a row is tapped, starts
 * NewsDisplayActivity with that row's feed name as the linkName extra.
 */
package com.elbelio.cricketnews;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * The start screen: lists the feeds, and a tap opens that feed's news.
 */
public class MainActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ListView listView = (ListView) findViewById(R.id.links_list);
		listView.setAdapter(new LinksAdapter());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
				// The cast holds only while the adapter's items are LinkRecords; only the name is
				// put in the intent, not the URL.
				LinkRecord link = (LinkRecord) adapter.getItemAtPosition(position);
				Intent intent = new Intent(MainActivity.this, NewsDisplayActivity.class);
				intent.putExtra("linkName", link.getLinkName());
				startActivity(intent);
			}
		});
	}
}
