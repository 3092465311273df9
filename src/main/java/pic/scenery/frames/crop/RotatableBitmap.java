package pic.scenery.frames.crop;

import android.graphics.Bitmap;

/**
 * The picture an ImageViewTouchBase shows. The crop screen turns the pixels themselves, so the
 * picture is held as it is, unrotated.
 */
public class RotatableBitmap {

	/**
	 * May be null; ImageViewTouchBase starts with an empty one.
	 */
	final Bitmap bitmap;

	public RotatableBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

}
