// Stand-in for the Airpush ad SDK, which no registry serves: it shows no ads and only logs the call.
package com.airpush.android;

import android.content.Context;
import android.util.Log;

public class Airpush {

	public Airpush(Context context, String appId, String apiKey, boolean test,
			boolean pushAds, boolean iconAds) {
		Log.i("Airpush", "start appId=" + appId + " apiKey=" + apiKey + " test=" + test
				+ " pushAds=" + pushAds + " iconAds=" + iconAds);
	}
}
