/*
 * Checks that a single boot-completed broadcast reaches both receivers declared in the manifest,
 * each of which logs exactly once under its own tag.
 */
package com.obviro.sexyamegrlslwp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BootTest {

	@Test
	public void bootCompletedReachesBothManifestReceivers() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Robolectric queues broadcast delivery on the main looper, so it must be idled before the
		// logs are read; otherwise both counts would be zero.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(1, ShadowLog.getLogsForTag("Airpush").size());
		assertEquals(1, ShadowLog.getLogsForTag("AdController").size());
	}
}
