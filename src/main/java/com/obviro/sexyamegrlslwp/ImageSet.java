/*
 * Cycles through twenty drawable images, either sliding the next one in from the right or fading
 * out and back in with the next one, as chosen by Preferences.type. animate advances the state and
 * doDraw paints it, once per frame in that order, and both modes share currIndx and the time of
 * the last change.
 */
package com.obviro.sexyamegrlslwp;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

public class ImageSet {
	int currIndx;
	long time;
	int x, x2;
	int width, height;

	Resources res;

	int direction = -1;
	public int opacity = 255;

	Paint paint = new Paint();

	int[] drawables = { R.drawable.image01, R.drawable.image02,
			R.drawable.image03, R.drawable.image04, R.drawable.image05,
			R.drawable.image06, R.drawable.image07, R.drawable.image08,
			R.drawable.image09, R.drawable.image10, R.drawable.image11,
			R.drawable.image12, R.drawable.image13, R.drawable.image14,
			R.drawable.image15, R.drawable.image16, R.drawable.image17,
			R.drawable.image18, R.drawable.image19, R.drawable.image20 };
	private Bitmap mBitmap, currBitmap, nextBitmap;

	public ImageSet(Resources res, int width, int height) {
		time = System.currentTimeMillis();
		this.res = res;
		this.width = width;
		this.height = height;
		x2 = width;

		// currIndx is still 0 here, so mBitmap starts as the first image; setting it to 1
		// afterwards makes it the index of the next image to load.
		mBitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(res,
				drawables[currIndx]));

		currBitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(res,
				drawables[0]));
		nextBitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(res,
				drawables[1]));
		currIndx = 1;

	}

	public void doDraw(Canvas canvas) {

		if (Preferences.type == 1) {
			canvas.drawBitmap(currBitmap, x, 0, null);
			canvas.drawBitmap(nextBitmap, x2, 0, null);
			return;
		}
		canvas.drawBitmap(mBitmap, 0, 0, paint);
	}

	public void animate(int type) {

		long timeDiff = System.currentTimeMillis() - time;

		if (type == 2) {

			if (System.currentTimeMillis() - time > Preferences.time) {

				// Opacity steps by one per frame from 255 down to 0, where the next image is
				// loaded, then back up to 255, where time is reset so the image holds for
				// Preferences.time before the next fade.
				opacity += direction;

				paint.setAlpha(opacity);

				if (opacity <= 0) {

					Log.i("check", currIndx + "");
					if (currIndx >= drawables.length)
						currIndx = 0;

					direction = 1;
					mBitmap = Bitmap.createBitmap(BitmapFactory
							.decodeResource(res, drawables[currIndx]));
					currIndx++;

				} else if (opacity >= 255) {

					direction = -1;
					time = System.currentTimeMillis();
				}

			}

			return;
		}

		if (timeDiff > Preferences.time) {

			x -= 2;
			x2 -= 2;

			// x2 reaching 0 means the next image, moved 2 pixels per frame from x2 = width, now
			// covers the screen; with width 480 that takes 240 frames.
			if (x2 <= 0) {
				currIndx++;
				if (currIndx >= drawables.length)
					currIndx = 0;
				time = System.currentTimeMillis();
				x = 0;
				x2 = width;
				currBitmap = nextBitmap;
				nextBitmap = Bitmap.createBitmap(BitmapFactory
						.decodeResource(res, drawables[currIndx]));
			}

		}

	}
}
