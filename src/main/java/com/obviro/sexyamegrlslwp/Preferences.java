/*
 * Shows the settings screen from R.xml.settings, opens store pages when three of its entries are
 * clicked, and copies the stored time and type values into static fields when the back key is
 * pressed. ImageSet and the wallpaper engine read those static fields on every frame.
 */
package com.obviro.sexyamegrlslwp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

public class Preferences extends PreferenceActivity implements
		Preference.OnPreferenceClickListener {

	/**
	 * Delay in milliseconds before each image change, and the transition mode, where 1 slides and
	 * 2 fades in ImageSet.
	 */
	public static int time = 10 * 1000;
	public static int type = 1;
	
		
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		addPreferencesFromResource(R.xml.settings);
		Preference marketPref = findPreference("marketpref");
		marketPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			
			@Override
			public boolean onPreferenceClick(Preference preference) {
				Intent goToMarket = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("market://search?q=pub:Example_Publisher"));
				startActivity(goToMarket);
				// Returning false leaves the click unhandled by this listener after the store page
				// is started.
				return false;
			}
		});
		
		Preference marketPref1 = findPreference("marketpref_1");
		marketPref1.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			
			@Override
			public boolean onPreferenceClick(Preference preference) {
				Intent goToMarket = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("market://details?id=com.example.wallpaperone"));
				startActivity(goToMarket);
				return false;
			}
		});
		
		Preference marketPref2 = findPreference("marketpref_2");
		marketPref2.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			
			@Override
			public boolean onPreferenceClick(Preference preference) {
				Intent goToMarket = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("market://details?id=com.example.wallpapertwo"));
				startActivity(goToMarket);
				return false;
			}
		});
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Settings take effect when leaving the screen with the back key
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(this.getBaseContext());

			// The values are stored as strings, so they are parsed here; a value that is not a
			// whole number throws NumberFormatException.
			Preferences.time = Integer.parseInt(prefs.getString("time", "10000"));
			Preferences.type = Integer.parseInt(prefs.getString("type", "1"));

		}
		// The back key is still passed on, so the screen closes after the values are copied.
		return super.onKeyDown(keyCode, event);
	}
}
