// Stand-in for the Leadbolt ad SDK, which no registry serves: it shows no ads and only logs the calls.
package com.Leadbolt;

import android.content.Context;
import android.util.Log;

public class AdController {
	private final String sectionId;

	public AdController(Context context, String sectionId) {
		this.sectionId = sectionId;
	}

	public void loadNotification() {
		Log.i("AdController", "loadNotification sectionId=" + sectionId);
	}
}
