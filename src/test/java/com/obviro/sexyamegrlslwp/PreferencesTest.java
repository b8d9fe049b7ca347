/*
 * Checks that the settings screen and the wallpaper service agree on the stored choices. The two
 * list preferences show defaults of 10000 and 1. Changed values are copied into the static
 * Preferences.time and Preferences.type when back is pressed, and again when a new engine is
 * created. Each market link starts an ACTION_VIEW intent. The statics are zeroed before each step,
 * so a passing assert shows that the step itself wrote them.
 */
package com.obviro.sexyamegrlslwp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.ListPreference;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

	@Test
	public void choiceAppliesOnBackKeyAndToNewEngine() {
		Preferences activity = Robolectric.buildActivity(Preferences.class).setup().get();
		ListPreference time = (ListPreference) activity.findPreference("time");
		ListPreference type = (ListPreference) activity.findPreference("type");
		assertEquals("10000", time.getValue());
		assertEquals("1", type.getValue());

		// The first entry value of the time list is asserted below to come through as 5000.
		time.setValue(time.getEntryValues()[0].toString());
		type.setValue("2");
		Preferences.time = 0;
		Preferences.type = 0;
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(5000, Preferences.time);
		assertEquals(2, Preferences.type);

		Preferences.time = 0;
		Preferences.type = 0;
		// A fresh service and engine read what the activity left in shared preferences, so this
		// shows the choice was persisted and not only held in the statics.
		Robolectric.setupService(Wallpaper.class).onCreateEngine();
		assertEquals(5000, Preferences.time);
		assertEquals(2, Preferences.type);
	}

	@Test
	public void newEngineWithNothingStoredAppliesDefaults() {
		// With nothing stored, creating the engine must fall back to 10000 and 1, the same
		// defaults the list preferences show.
		Wallpaper service = Robolectric.setupService(Wallpaper.class);
		Preferences.time = 0;
		Preferences.type = 0;
		service.onCreateEngine();
		assertEquals(10000, Preferences.time);
		assertEquals(1, Preferences.type);
	}

	@Test
	public void linksOpenTheAppStore() {
		Preferences activity = Robolectric.buildActivity(Preferences.class).setup().get();
		String[][] links = {
				{ "marketpref", "market://search?q=pub:Example_Publisher" },
				{ "marketpref_1", "market://details?id=com.example.wallpaperone" },
				{ "marketpref_2", "market://details?id=com.example.wallpapertwo" } };
		for (String[] link : links) {
			// Each started activity is taken off the queue by getNextStartedActivity, so each pass
			// of the loop checks only the intent its own click started.
			activity.findPreference(link[0]).performClick(activity.getPreferenceScreen());
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(link[1], intent.getDataString());
		}
	}
}
