/*
 * Drives the wallpaper engine through FrameHolder and judges what it drew by sampling pixels on
 * the drawing thread; each image is recognised by the colour of its top-left pixel. engine()
 * creates the engine and then overrides the statics that creation copied from the settings. show()
 * makes the system's create, surface and visibility calls in order, and await() polls a condition
 * for up to about 30 seconds. The tests cover the slide and fade transitions, pausing and
 * restarting the drawing thread, and the ad calls made when the engine is created.
 */
package com.obviro.sexyamegrlslwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	Wallpaper.WallpaperEngine engine;
	/** The colour of each image, 1 to 20. */
	final int[] colour = new int[21];

	/** A new engine as the system creates it, with the given settings. */
	void engine(int time, int type) {
		engine = (Wallpaper.WallpaperEngine) Robolectric.setupService(Wallpaper.class).onCreateEngine();
		// Set after onCreateEngine, because creating the engine writes these statics from the
		// stored settings and would overwrite values set earlier.
		Preferences.time = time;
		Preferences.type = type;
		// Index 0 stays unused so colour[n] matches image n; the checks below rely on every image
		// having a distinct top-left colour.
		for (int n = 1; n <= 20; n++)
			colour[n] = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(),
					R.drawable.image01 + n - 1).getPixel(0, 0);
	}

	void show(FrameHolder holder) {
		engine.onCreate(holder);
		engine.onSurfaceCreated(holder);
		engine.onVisibilityChanged(true);
	}

	static void await(BooleanSupplier done) throws InterruptedException {
		// 600 tries of 50 ms give up after about 30 seconds, and the final assert then fails the
		// test if the condition never held.
		for (int i = 0; i < 600 && !done.getAsBoolean(); i++)
			Thread.sleep(50);
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void slideBringsEachImageInFromTheRightInOrderAndWraps() throws Exception {
		engine(0, 1);
		// Copy-on-write lists, because the drawing thread appends while await reads them on the
		// test thread.
		List<Integer> left = new CopyOnWriteArrayList<>();
		List<Integer> right = new CopyOnWriteArrayList<>();
		FrameHolder holder = new FrameHolder(engine.width, engine.height, 1) {
			@Override
			void posted(Bitmap frame) {
				left.add(frame.getPixel(0, 0));
				right.add(frame.getPixel(frame.getWidth() - 1, 0));
			}
		};
		show(holder);
		// Stops once all twenty images have been at the left edge and the sequence has wrapped
		// back to image01.
		await(() -> left.contains(colour[20]) && left.get(left.size() - 1) == colour[1]);
		engine.onSurfaceDestroyed(holder);

		// Collapses runs of the same left-edge colour into shown and counts each run's length in
		// frames; for example, colours A, A, B give shown [A, B] and frames [2, 1].
		List<Integer> shown = new ArrayList<>();
		List<Integer> frames = new ArrayList<>();
		for (int pixel : left) {
			if (shown.isEmpty() || shown.get(shown.size() - 1) != pixel) {
				shown.add(pixel);
				frames.add(0);
			}
			frames.set(frames.size() - 1, frames.get(frames.size() - 1) + 1);
		}
		for (int n = 1; n <= 20; n++)
			assertEquals("image " + n, colour[n], (int) shown.get(n - 1));
		assertEquals(colour[1], (int) shown.get(20));
		// Image k is current from its arrival until image k+1 has slid in, 2 px a frame.
		for (int n = 2; n <= 20; n++)
			assertEquals("frames of image " + n, engine.width / 2, (int) frames.get(n - 1));
		// The last frame with image01 at the left shows image02 coming in at the right.
		assertEquals(colour[2], (int) right.get(frames.get(0) - 1));
	}

	@Test
	public void fadeGoesOutToNothingAndBackWithTheNextImage() throws Exception {
		// marks keep only black and the first three images' colours, dropping any in-between
		// frames, and a repeat of the last kept colour is skipped.
		engine(100, 2);
		List<Integer> seen = new CopyOnWriteArrayList<>();
		List<Integer> marks = List.of(Color.BLACK, colour[1], colour[2], colour[3]);
		FrameHolder holder = new FrameHolder(engine.width, engine.height, 0) {
			@Override
			void posted(Bitmap frame) {
				int pixel = frame.getPixel(0, 0);
				if (marks.contains(pixel) && (seen.isEmpty() || seen.get(seen.size() - 1) != pixel))
					seen.add(pixel);
			}
		};
		show(holder);
		await(() -> seen.size() >= 5);
		engine.onSurfaceDestroyed(holder);

		// Each image must fade fully to black before the next one fades in.
		assertEquals(List.of(colour[1], Color.BLACK, colour[2], Color.BLACK, colour[3]), seen.subList(0, 5));
	}

	@Test
	public void renderLoopFollowsVisibilityAndSurface() throws Exception {
		// A time of 60000 keeps image01 on screen for the whole test, so the pixels checked while
		// paused are stable.
		engine(60000, 1);
		FrameHolder holder = new FrameHolder(engine.width, engine.height, 2);
		show(holder);
		await(() -> holder.postedCount > 0);

		// With no canvas, the engine must post nothing yet keep its thread alive; the first sleep
		// lets a frame already in progress finish before counting starts.
		holder.noCanvas = true;
		Thread.sleep(100);
		int posted = holder.postedCount;
		Thread.sleep(200);
		assertEquals(posted, holder.postedCount);
		assertTrue(engine.viewThread.isAlive());
		holder.noCanvas = false;
		await(() -> holder.postedCount > posted);

		// Going invisible must stop posting and leave the last frame as it was.
		engine.onVisibilityChanged(false);
		Thread.sleep(100);
		int paused = holder.postedCount;
		Thread.sleep(200);
		assertEquals(paused, holder.postedCount);
		// Held: image01 fills the last frame, the next image is not in yet.
		assertEquals(colour[1], holder.frame.getPixel(0, 0));
		assertEquals(colour[1], holder.frame.getPixel(engine.width - 1, 0));
		engine.onVisibilityChanged(true);
		await(() -> holder.postedCount > paused);

		engine.onVisibilityChanged(false);
		// Destroying the surface must end the drawing thread, so a later onSurfaceCreated has to
		// start a new one, since a Java thread cannot be started twice.
		engine.onSurfaceDestroyed(holder);
		assertFalse(engine.viewThread.isAlive());

		// The system may create the surface again for the same engine.
		int stopped = holder.postedCount;
		engine.onSurfaceCreated(holder);
		engine.onVisibilityChanged(true);
		await(() -> holder.postedCount > stopped);
		engine.onSurfaceDestroyed(holder);
		assertFalse(engine.viewThread.isAlive());
	}

	@Test
	public void creatingTheEngineStartsTheAds() {
		engine(60000, 1);
		// Each of the three ad calls must happen exactly once when the engine is created, counted
		// by its log tag.
		engine.onCreate(new FrameHolder(1, 1, 0));

		assertEquals(1, ShadowLog.getLogsForTag("Airpush").size());
		assertEquals(1, ShadowLog.getLogsForTag("AdController").size());
		assertEquals(1, ShadowLog.getLogsForTag("AndroidSDKProvider").size());
	}
}
