/*
 * Robolectric test of the launcher screen: the package's launch intent must target MainActivity,
 * each of the 15 rows must show its feed name in the colour Utility.chooseColor gives that name,
 * and tapping a row must start NewsDisplayActivity with that feed's name.
 */
package com.elbelio.cricketnews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherListsTheFeedsAndATapOpensOne() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.links_list);

		assertEquals(15, list.getCount());
		Set<Integer> colours = new HashSet<Integer>();
		for (int i = 0; i < list.getCount(); i++) {
			// Rows are expected in the same order as LinkRecords.getLinkRecords().
			String name = LinkRecords.getLinkRecords().get(i).getLinkName();
			TextView row = (TextView) list.getAdapter().getView(i, null, list);
			assertEquals(name, row.getText().toString());
			assertEquals(activity.getColor(Utility.chooseColor(name)), row.getCurrentTextColor());
			colours.add(row.getCurrentTextColor());
		}
		// Fifteen distinct colours means no two feeds share a text colour.
		assertEquals(15, colours.size());

		// Position 10, the eleventh record, is expected to be India News.
		list.performItemClick(null, 10, 10);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(NewsDisplayActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("India News", next.getStringExtra("linkName"));
	}
}
