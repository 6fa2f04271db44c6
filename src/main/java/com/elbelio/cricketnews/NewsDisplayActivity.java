/*
 * Shows the stories of one feed, chosen by the name passed in the launching intent. onCreate
 * resolves that name to a URL through LinkRecords, creates the IotdHandler for it and starts a
 * background task. That task shows a blocking progress dialog, runs processFeed off the UI thread
 * and then puts the handler's items into a NewsAdapter. Tapping a row opens its link in
 * WebPageActivity, and a long press shares its description and link as plain text.
 */
package com.elbelio.cricketnews;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

public class NewsDisplayActivity extends Activity {
	String linkName="";
	private String url = "http://www.espncricinfo.com/rss/content/story/feeds/0.xml";
	IotdHandler handler;
	ProgressDialog pd;
	ListView listView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("NewsDisplayActivity","Started");
		setContentView(R.layout.activity_news_display);
		listView = (ListView) findViewById(R.id.news_list);
		// A missing extra gives null, and Utility.chooseColor's String switch throws
		// NullPointerException on null.
		linkName = getIntent().getStringExtra("linkName");
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int position,
			long id) {
			    // The link is read from the row's text view, which NewsAdapter filled, not from
			    // the adapter item.
			    TextView txtLink = (TextView) view.findViewById(R.id.link_item);
			    String link=txtLink.getText().toString();
			    onItemClicked(link);
			}
		});
		
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener () {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
			    TextView txtDescription = (TextView) view.findViewById(R.id.description_item);
			    TextView txtLink = (TextView) view.findViewById(R.id.link_item);
			    onItemLongClicked(txtDescription.getText().toString(),txtLink.getText().toString());
				// Returning true consumes the long press, so the plain click does not also fire.
				return true;
			}
			
		});
		
		url=LinkRecords.returnUrl(linkName);
		// The handler must exist before the task starts, since doInBackground and onPostExecute
		// both use it.
		handler = new IotdHandler(url);
		new LoadRssTask().execute();
		Log.i("NewsDisplayActivity","Ended");
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Only the dialog is dismissed. The task is not cancelled, so onPostExecute can still run
		// later and fill the list.
		if(pd!=null)
			pd.dismiss();
	}
	
	private class LoadRssTask extends AsyncTask<Void,Void,Void> {
		/**
		 * Written on the background thread and read in onPostExecute. AsyncTask makes that write
		 * visible on the UI thread.
		 */
		IOException error;

		@Override
		protected void onPreExecute() {
			pd = new ProgressDialog(NewsDisplayActivity.this);
			pd.setTitle("Processing...");
			pd.setMessage("This may take a while \ndepending on your network speed");
			// Not cancelable, so the user waits until onPostExecute or onPause dismisses it.
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				// Runs off the UI thread; on an IOException onPostExecute still builds the list from
				// whatever items were collected, and says that the feed could not be loaded.
				handler.processFeed();
			} catch (IOException e) {
				error = e;
				Log.e("Exception in run()",e.toString());
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			if(pd!=null)
				pd.dismiss();
			ArrayList<RssItem> rssItems = handler.getRssItems();
			NewsAdapter newsAdapter = new NewsAdapter(rssItems,linkName);
			Resources res = listView.getContext().getResources();
			// The background colour comes from the same name as the row titles, via the same
			// lookup.
			listView.setBackgroundColor(res.getColor(Utility.chooseColor(linkName)));
			listView.setAdapter(newsAdapter);
			if(error!=null)
				Toast.makeText(NewsDisplayActivity.this, "Could not load the news", Toast.LENGTH_LONG).show();
		}
		
	}

	private void onItemClicked(String link) {
		Intent intent = new Intent(this, WebPageActivity.class);
		intent.putExtra("link", link);
		startActivity(intent);		
	}
	
	private void onItemLongClicked(String description, String link) {
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, description+"\n"+link);
		sendIntent.setType("text/plain");
		startActivity(sendIntent);
	}
}
