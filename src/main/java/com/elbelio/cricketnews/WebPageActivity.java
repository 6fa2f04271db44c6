package com.elbelio.cricketnews;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page of the news item it is started with.
 */
public class WebPageActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		// Expects the page URL under the "link" extra, as a tap on the news list sets it.
		webView.loadUrl(getIntent().getStringExtra("link"));
	}
}
