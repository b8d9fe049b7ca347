// Stand-in for the Apperhand SDK, which no registry serves: it does nothing but log the call.
package com.apperhand.device.android;

import android.content.Context;
import android.util.Log;

public class AndroidSDKProvider {

	public static void initSDK(Context context) {
		Log.i("AndroidSDKProvider", "initSDK " + context.getPackageName());
	}
}
