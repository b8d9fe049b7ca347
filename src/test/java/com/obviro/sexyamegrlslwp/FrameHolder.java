/*
 * Lets the wallpaper engine draw off-screen. The drawing thread calls lockCanvas, which sleeps
 * paceMs, clears the one shared bitmap to black and wraps it in a new Canvas. unlockCanvasAndPost
 * then counts the frame and hands the same bitmap to posted(), which subclasses override to
 * inspect or save it. Setting noCanvas makes lockCanvas return null, as an unavailable surface
 * would. Size, callback and format calls are accepted and ignored.
 */
package com.obviro.sexyamegrlslwp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * Stands in for the system's surface, which Robolectric does not attach: each lockCanvas gives a
 * canvas over a fresh black frame after waiting paceMs, as a display paces its frames, and each
 * posted frame goes to posted().
 */
class FrameHolder implements SurfaceHolder {
	/**
	 * One bitmap is reused for every frame, so posted() must read it before returning, because the
	 * next lockCanvas erases it.
	 */
	final Bitmap frame;
	final long paceMs;
	/**
	 * Volatile because the test thread toggles it while the drawing thread reads it in lockCanvas.
	 */
	volatile boolean noCanvas;
	volatile int postedCount;

	FrameHolder(int width, int height, long paceMs) {
		frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		this.paceMs = paceMs;
	}

	/** Called on the drawing thread with each posted frame. */
	void posted(Bitmap frame) {
	}

	@Override
	public Canvas lockCanvas() {
		try {
			Thread.sleep(paceMs);
		} catch (InterruptedException e) {
			// Restores the interrupt flag so the caller can still see it; the method goes on and
			// returns a canvas anyway.
			Thread.currentThread().interrupt();
		}
		// Checked after the sleep, so a null result still costs paceMs and a caller that retries
		// in a loop cannot spin.
		if (noCanvas)
			return null;
		frame.eraseColor(Color.BLACK);
		return new Canvas(frame);
	}

	@Override
	public Canvas lockCanvas(Rect dirty) {
		return lockCanvas();
	}

	@Override
	public void unlockCanvasAndPost(Canvas canvas) {
		postedCount++;
		posted(frame);
	}

	@Override
	public Rect getSurfaceFrame() {
		return new Rect(0, 0, frame.getWidth(), frame.getHeight());
	}

	@Override
	public Surface getSurface() {
		return null;
	}

	@Override
	public void addCallback(Callback callback) {
	}

	@Override
	public void removeCallback(Callback callback) {
	}

	@Override
	public boolean isCreating() {
		return false;
	}

	@Override
	public void setType(int type) {
	}

	@Override
	public void setFixedSize(int width, int height) {
	}

	@Override
	public void setSizeFromLayout() {
	}

	@Override
	public void setFormat(int format) {
	}

	@Override
	public void setKeepScreenOn(boolean screenOn) {
	}
}
