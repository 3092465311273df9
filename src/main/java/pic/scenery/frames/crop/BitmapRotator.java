package pic.scenery.frames.crop;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turns a picture by a multiple of 90 degrees.
 */
public final class BitmapRotator {

	private BitmapRotator() {
	}

	/**
	 * Returns a turned copy (positive degrees turn clockwise); width and height swap at 90 and
	 * -90. The given bitmap is left as it is, since the view may still be showing it.
	 */
	public static Bitmap rotate(Bitmap bitmap, int degrees) {
		Matrix matrix = new Matrix();
		// setRotate turns about the origin. createBitmap then moves the result back to start at
		// 0,0, so no translate is needed.
		matrix.setRotate(degrees);
		// filter true smooths the pixels when they are resampled.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

}
