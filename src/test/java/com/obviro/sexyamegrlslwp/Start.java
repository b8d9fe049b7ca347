/*
 * The engine draws on its own thread against a FrameHolder paced at 10 ms per frame. The test
 * thread only sleeps meanwhile, and frames are saved from the drawing thread inside posted().
 */
package com.obviro.sexyamegrlslwp;

import android.graphics.Bitmap;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the wallpaper as the system would, with Robolectric as the host: binds service Wallpaper,
 * hands its engine a surface, shows it for six seconds and saves a frame every half second under
 * target/frames. -Dtime=... and -Dtype=... are stored as the settings screen stores its choices.
 * Not part of the default test run: mvn test -Dtest=Start -Dtime=1000 -Dtype=1
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() throws Exception {
		Wallpaper service = Robolectric.setupService(Wallpaper.class);
		// Stored before onCreateEngine so the engine reads these strings as it is created; commit
		// writes synchronously, which matters because the engine is created on the next line.
		PreferenceManager.getDefaultSharedPreferences(service).edit()
				.putString("time", System.getProperty("time", "10000"))
				.putString("type", System.getProperty("type", "1")).commit();

		Wallpaper.WallpaperEngine engine = (Wallpaper.WallpaperEngine) service.onCreateEngine();
		File dir = new File("target/frames");
		dir.mkdirs();
		long start = System.currentTimeMillis();
		// Sized from the engine's width and height, which are already set when onCreateEngine
		// returns.
		FrameHolder holder = new FrameHolder(engine.width, engine.height, 10) {
			int saved;

			@Override
			void posted(Bitmap frame) {
				// Frame k is saved only once k × 500 ms have passed since start. The first posted
				// frame becomes frame00 at once, then about one follows every half second, so six
				// seconds gives roughly thirteen files.
				if (System.currentTimeMillis() - start < saved * 500L)
					return;
				File file = new File(dir, String.format("frame%02d.png", saved++));
				try (FileOutputStream out = new FileOutputStream(file)) {
					frame.compress(Bitmap.CompressFormat.PNG, 100, out);
				} catch (IOException e) {
					// Wrapped because posted() cannot throw a checked exception; the failure then
					// surfaces on the drawing thread.
					throw new RuntimeException(e);
				}
				System.out.println("frame " + file);
			}
		};
		engine.onCreate(holder);
		engine.onSurfaceCreated(holder);
		engine.onVisibilityChanged(true);
		Thread.sleep(6000);
		// Ends the drawing, so no more frames are written after the test returns.
		engine.onSurfaceDestroyed(holder);
	}
}
