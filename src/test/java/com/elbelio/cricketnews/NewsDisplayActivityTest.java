/*
 * Robolectric tests of the news screen, run against a local HTTP server that FeedServer starts
 * once per class and reaches through Java's proxy settings. Each test opens the screen for one
 * feed name and waits for the load, then checks the rows' text and colours, the date shown for an
 * undated item, the empty list and toast when a feed can't be read, and what a tap and a long
 * press start.
 */
package com.elbelio.cricketnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.text.SimpleDateFormat;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import feedserver.FeedServer;

@RunWith(RobolectricTestRunner.class)
public class NewsDisplayActivityTest {
	private static final String LINK = "http://www.espncricinfo.com/india/story/1.html";
	private static HttpServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		// Sets the http.proxyHost and http.proxyPort system properties, so it has to run before
		// any feed is fetched.
		server = FeedServer.start();
	}

	@AfterClass
	public static void stopServer() {
		// A zero delay closes the server at once without waiting for open exchanges.
		server.stop(0);
	}

	/** Opens the feed's news list and waits for the background load to reach the list. */
	private static NewsDisplayActivity open(String linkName) throws InterruptedException {
		Intent intent = new Intent().putExtra("linkName", linkName);
		NewsDisplayActivity activity = Robolectric.buildActivity(NewsDisplayActivity.class, intent).setup().get();
		// Polls at most 400 times, 25 ms apart, about 10 seconds, until an adapter is set; idling
		// the main looper lets tasks queued to the main thread run. On timeout the activity comes
		// back with no adapter and the test's asserts fail.
		for (int i = 0; i < 400 && activity.listView.getAdapter() == null; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	private static View row(NewsDisplayActivity activity, int position) {
		return activity.listView.getAdapter().getView(position, null, activity.listView);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void listsTheFeedsItems() throws Exception {
		NewsDisplayActivity activity = open("India News");
		assertEquals(2, activity.listView.getCount());
		View first = row(activity, 0);
		assertEquals("India win by 5 wickets & level the series", text(first, R.id.title_Item));
		assertEquals("A late stand sees the chase home.", text(first, R.id.description_item));
		assertEquals("Fri, 11 Dec 2026 10:00:00 GMT", text(first, R.id.pubdate_item));
		assertEquals(LINK, text(first, R.id.link_item));
		assertEquals("Two new faces in the squad.", text(row(activity, 1), R.id.description_item));
		int india = activity.getColor(R.color.india);
		assertEquals(india, ((ColorDrawable) activity.listView.getBackground()).getColor());
		assertEquals(india, ((TextView) first.findViewById(R.id.title_Item)).getCurrentTextColor());
		assertFalse(activity.pd.isShowing());
	}

	@Test
	public void anItemWithoutDateShowsTheListsTime() throws Exception {
		String date = text(row(open("Live Scores"), 0), R.id.pubdate_item);
		// The pattern must match the format the screen uses for an item without pubDate; kk is the
		// hour from 1 to 24. The shown time must lie within a minute of now.
		long shown = new SimpleDateFormat("EEE, dd MMM yyyy kk:mm:ss zzz").parse(date).getTime();
		assertTrue(date, Math.abs(System.currentTimeMillis() - shown) < 60000);
	}

	@Test
	public void aFeedThatCannotBeReadGivesAnEmptyListAndSaysSo() throws Exception {
		NewsDisplayActivity activity = open("Pakistan News");
		assertEquals(0, activity.listView.getCount());
		assertFalse(activity.pd.isShowing());
		assertEquals("Could not load the news", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aTapOpensTheItemsPage() throws Exception {
		NewsDisplayActivity activity = open("India News");
		activity.listView.performItemClick(row(activity, 0), 0, 0);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebPageActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(LINK, next.getStringExtra("link"));

		WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, next).setup().get();
		// WebPageActivity sets a bare WebView as its content, so it is the first child of
		// android.R.id.content.
		WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(LINK, shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void aLongPressSharesTheItem() throws Exception {
		NewsDisplayActivity activity = open("India News");
		// The listener must return true to consume the long press; the shared text is the
		// description, a newline, then the link.
		assertTrue(activity.listView.getOnItemLongClickListener().onItemLongClick(activity.listView, row(activity, 0), 0, 0));
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		assertEquals("A late stand sees the chase home.\n" + LINK, sent.getStringExtra(Intent.EXTRA_TEXT));
	}
}
