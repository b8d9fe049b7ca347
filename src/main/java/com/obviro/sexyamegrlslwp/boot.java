/*
 * On each broadcast it receives, creates an AdController with the given context and a fixed
 * section id, then asks it to load a notification.
 */
package com.obviro.sexyamegrlslwp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.Leadbolt.AdController;

public class boot extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		AdController mycontroller = new AdController(context, "YOUR_LEADBOLT_SECTION_ID");
		mycontroller.loadNotification();
	}

}
