/*
 * Checks that processFeed reports a truncated feed as an IOException yet leaves the items parsed
 * before the fault in the handler's list.
 */
package com.elbelio.cricketnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;

public class IotdHandlerTest {

	@Test
	public void aBrokenFeedKeepsTheItemsReadBeforeTheFault() throws Exception {
		File feed = File.createTempFile("feed", ".xml");
		feed.deleteOnExit();
		// The second item is cut off mid-title, so only the first item reaches its end tag and
		// gets added.
		Files.write(feed.toPath(), "<rss><channel><item><title>First</title></item><item><title>Cut".getBytes());
		IotdHandler handler = new IotdHandler(feed.toURI().toString());
		try {
			handler.processFeed();
			fail("a broken feed is an IOException");
		} catch (IOException expected) {
		}
		assertEquals(1, handler.getRssItems().size());
		assertEquals("First", handler.getRssItems().get(0).getTitle());
	}
}
