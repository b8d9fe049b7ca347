/*
 * Runs the draw loop for one wallpaper surface: while running, it waits if paused, locks the
 * canvas, asks the engine to animate and draw, and posts the frame.
 */
package com.obviro.sexyamegrlslwp;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

public class ViewThread extends Thread {

	Canvas c;
	private SurfaceHolder mHolder;
	ImageSet mImageSet;

	private boolean run = false;

	Wallpaper.WallpaperEngine mEngine;

	private long mStartTime;
	private long mElapsed;

	private boolean wait = false;

	public ViewThread(Wallpaper.WallpaperEngine engine, SurfaceHolder surfaceHolder) {
		mEngine = engine;
		mHolder = surfaceHolder;
	}

	public void pauseThread() {
		wait = true;
		
	}

	public void resumeThread() {
		wait = false;
		synchronized (this) {
			// notify needs this object's monitor, and wakes a loop blocked in wait.
			notify();
		}
	}

	public void setRunning(boolean run) {
		this.run = run;
	}

	public void stopThread() {
		run = false;
		wait = false;
		synchronized (this) {
			notify();
		}
	}

	@Override
	public void run() {
		c = null;
		while (run) {
			synchronized (this) {
				if (wait) {
					try {
						wait();
					} catch (Exception e) {
					}
				}
			}
			mStartTime = System.currentTimeMillis();
			c = mHolder.lockCanvas();
			// lockCanvas can return null when the surface is not ready; the frame is then skipped
			// and the loop tries again.
			if (c != null) {
				mEngine.animate(mElapsed);
				mEngine.doDraw(c);
				mElapsed = System.currentTimeMillis() - mStartTime;

				mHolder.unlockCanvasAndPost(c);
			}

		}
	}

}
