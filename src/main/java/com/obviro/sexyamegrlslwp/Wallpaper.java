/*
 * Provides the live wallpaper service, which makes one WallpaperEngine per request. Each engine
 * keeps a list holding one ImageSet sized to the display, and a ViewThread that calls its animate
 * and doDraw every frame. Surface creation starts that thread and surface destruction stops and
 * joins it, while visibility changes pause and resume it. Changes to shared preferences are copied
 * into the static fields of Preferences, which the images read.
 */
package com.obviro.sexyamegrlslwp;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.Leadbolt.AdController;
import com.airpush.android.Airpush;
import com.apperhand.device.android.AndroidSDKProvider;

import java.util.ArrayList;
import java.util.Random;

public class Wallpaper extends WallpaperService {

	int x;
	Random rand;

	public Wallpaper() {
		super();
		rand = new Random();
	}

	@Override
	public Engine onCreateEngine() {
		return new WallpaperEngine();
	}

	public class WallpaperEngine extends Engine implements
			SharedPreferences.OnSharedPreferenceChangeListener {

		WindowManager mWindowManager;
		private SharedPreferences mPrefs;
		public int height;
		public int width;
		ViewThread viewThread;
		ArrayList<ImageSet> imgs;
		long time = System.currentTimeMillis();
		WallpaperEngine() {
			super();

			mPrefs = PreferenceManager.getDefaultSharedPreferences(Wallpaper.this);
			mPrefs.registerOnSharedPreferenceChangeListener(this);
			// Passing a null key loads the stored values once before any change is reported.
			onSharedPreferenceChanged(mPrefs, null);

			
			mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			// Width and height must be set here, before onCreate builds the ImageSet that uses
			// them.
			height = mWindowManager.getDefaultDisplay().getHeight();
			width = mWindowManager.getDefaultDisplay().getWidth();

		}

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			// init runs before the thread is created, so imgs is already set when the thread
			// draws.
			init();
			
			new Airpush(Wallpaper.this.getApplicationContext(),"YOUR_AIRPUSH_APP_ID","airpush",false,true,true);
			AdController myController = new AdController(Wallpaper.this.getApplicationContext(), "YOUR_LEADBOLT_SECTION_ID");
			myController.loadNotification();
			AndroidSDKProvider.initSDK(Wallpaper.this.getApplicationContext());
			// The first thread is created here. onSurfaceCreated starts it.
			viewThread = new ViewThread(this, surfaceHolder);
		}
		void init() {

			imgs = new ArrayList<ImageSet>();
			addImageSet();

		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			// Only the loop flag is cleared here; stopping and joining the thread is done in
			// onSurfaceDestroyed.
			viewThread.setRunning(false);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			if (visible) {
				viewThread.resumeThread();
			} else {
				viewThread.pauseThread();
			}
		}
		
		
		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);			
			// A Thread can be started only once, so a surface created again gets a new thread.
			if (viewThread.getState() != Thread.State.NEW)
				viewThread = new ViewThread(this, holder);
			// The flag must be set before start, or the run loop would exit at once.
			viewThread.setRunning(true);
			viewThread.start();
		}
		
		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format,
				int width, int height) {
			
			super.onSurfaceChanged(holder, format, width, height);
		}
		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {	
			super.onSurfaceDestroyed(holder);
			
			boolean retry = true;
			// stopThread also wakes a paused thread, so join can return; an interrupted join is
			// retried until the thread ends.
			viewThread.stopThread();
			while (retry) {
				try {
					viewThread.join();
					retry = false;
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			
		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences prefs,
				String key) {
			// Both values are reread whatever key changed.
			Preferences.time = Integer.parseInt(prefs.getString("time", "10000"));
			Preferences.type = Integer.parseInt(prefs.getString("type", "1"));
		}

		public void doDraw(Canvas canvas) {
			synchronized (imgs) {
				for (int i = 0; i < imgs.size(); i++) {
					imgs.get(i).doDraw(canvas);
				}
			}

		}
		

		public void animate(long elapsedTime) {
			synchronized (imgs) {
				for (int i = 0; i < imgs.size(); i++) {
					imgs.get(i).animate(Preferences.type);
				}
			}
		}

		void addImageSet() {
			imgs.add(new ImageSet(Wallpaper.this.getResources(), width, height));

		}

		/**
		 * Takes a percentage of the screen width, with integer division; width 480 and proportion
		 * 25 give 120.
		 */
		int scaleX(int proportion) {
			return (width * proportion) / 100;
		}

		int scaleY(int proportion) {
			return (height * proportion) / 100;
		}

	}

	@Override
	public void onCreate() {
		super.onCreate();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
