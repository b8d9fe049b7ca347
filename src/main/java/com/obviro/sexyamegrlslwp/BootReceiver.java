/*
 * On each broadcast it receives, creates an Airpush instance from the given context with fixed
 * arguments and keeps no reference to it.
 */
package com.obviro.sexyamegrlslwp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.airpush.android.Airpush;

public class BootReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		new Airpush(context,"YOUR_AIRPUSH_APP_ID","airpush",false,true,true);

	}

}
