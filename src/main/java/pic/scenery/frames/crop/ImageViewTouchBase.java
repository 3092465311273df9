package pic.scenery.frames.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view that shows its picture through two matrices: the base matrix fits the picture into
 * the view and centres it, the supplementary matrix holds any further shift or zoom. The view's
 * image matrix is always their product.
 */
public class ImageViewTouchBase extends ImageView {

	private final Matrix baseMatrix = new Matrix();
	private final Matrix suppMatrix = new Matrix();
	/**
	 * Starts by wrapping null, so fitBase never has to check bitmapDisplayed itself.
	 */
	private RotatableBitmap bitmapDisplayed = new RotatableBitmap(null);

	public ImageViewTouchBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Without MATRIX the image matrix set below would be ignored.
		setScaleType(ScaleType.MATRIX);
	}

	public void setImageBitmapResetBase(Bitmap bitmap, boolean resetSupp) {
		setImageRotateBitmapResetBase(new RotatableBitmap(bitmap), resetSupp);
	}

	/**
	 * Shows the picture fitted to the view; resetSupp also drops any shift or zoom. Before the
	 * first layout the view has no size, so the fit is worked out again in onLayout.
	 */
	public void setImageRotateBitmapResetBase(RotatableBitmap bitmap, boolean resetSupp) {
		bitmapDisplayed = bitmap;
		setImageBitmap(bitmap.bitmap);
		if (resetSupp) {
			suppMatrix.reset();
		}
		fitBase();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		fitBase();
	}

	private void fitBase() {
		baseMatrix.reset();
		if (bitmapDisplayed.bitmap != null && getWidth() > 0 && getHeight() > 0) {
			float width = bitmapDisplayed.bitmap.getWidth();
			float height = bitmapDisplayed.bitmap.getHeight();
			// The smaller ratio fits the whole picture. For example, 2000x1000 in a 1000x1000 view
			// gives scale 0.5, so it shows at 1000x500, moved down 250.
			float scale = Math.min(getWidth() / width, getHeight() / height);
			baseMatrix.postScale(scale, scale);
			baseMatrix.postTranslate((getWidth() - width * scale) / 2F, (getHeight() - height * scale) / 2F);
		}
		// This goes through any override, so CropImageView's areas follow each new fit.
		setImageMatrix(getImageViewMatrix());
	}

	private Matrix getImageViewMatrix() {
		Matrix matrix = new Matrix(baseMatrix);
		// Supp is applied after base, so its shifts are in view pixels.
		matrix.postConcat(suppMatrix);
		return matrix;
	}

	/** The zoom on top of the fitted picture; 1 when not zoomed. */
	public float getScale() {
		float[] values = new float[9];
		suppMatrix.getValues(values);
		return values[Matrix.MSCALE_X];
	}

	/**
	 * Shifts the picture so that, on each chosen axis, it is centred when smaller than the view
	 * and leaves no gap at an edge when larger.
	 */
	public void center(boolean horizontal, boolean vertical) {
		if (bitmapDisplayed.bitmap == null) {
			return;
		}
		RectF rect = new RectF(0, 0, bitmapDisplayed.bitmap.getWidth(), bitmapDisplayed.bitmap.getHeight());
		getImageViewMatrix().mapRect(rect);
		float deltaX = 0;
		float deltaY = 0;
		if (horizontal) {
			deltaX = shift(rect.left, rect.right, getWidth());
		}
		if (vertical) {
			deltaY = shift(rect.top, rect.bottom, getHeight());
		}
		suppMatrix.postTranslate(deltaX, deltaY);
		setImageMatrix(getImageViewMatrix());
	}

	/**
	 * For example, in a view of size 1000, a picture spanning 100 to 600 shifts by 150 to sit at
	 * 250 to 750. A larger one starting at 50 shifts by -50; one ending at 900 with no gap at the
	 * start shifts by 100.
	 */
	private static float shift(float start, float end, int size) {
		if (end - start < size) {
			return (size - (end - start)) / 2F - start;
		}
		if (start > 0) {
			return -start;
		}
		return end < size ? size - end : 0;
	}

}
