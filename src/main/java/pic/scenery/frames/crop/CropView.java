package pic.scenery.frames.crop;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

/**
 * One crop area over the picture of a crop image view. Its rectangle is kept in picture pixels;
 * the matrix maps it to the screen and is kept equal to the view's image matrix.
 */
public class CropView {

	private final View view;
	/**
	 * CropImageView keeps this equal to its image matrix, so screen hit tests and drawing line up
	 * with the picture.
	 */
	final Matrix matrix = new Matrix();
	private Rect imageRect;
	private RectF cropRect;
	boolean selected;

	public CropView(View view) {
		this.view = view;
	}

	/**
	 * Sets the area to cropRect within imageRect (both in picture pixels). keepAspect and
	 * selectedAspect only bear on resizing an area, which this screen does not offer: the area
	 * keeps the size it is given and is only moved.
	 */
	public void setCropArea(Matrix matrix, Rect imageRect, RectF cropRect, boolean keepAspect, boolean selectedAspect) {
		// imageRect and cropRect are kept as given, not copied: moveBy changes the caller's
		// cropRect.
		this.matrix.set(matrix);
		this.imageRect = imageRect;
		this.cropRect = cropRect;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
		view.invalidate();
	}

	/** The area in picture pixels, of the size it was given. */
	public Rect getCropRect() {
		int left = Math.round(cropRect.left);
		int top = Math.round(cropRect.top);
		// Width and height are rounded apart from the position, so the size stays fixed wherever
		// the area sits. For example, left 10.6 and width 99.6 give 11 to 111.
		return new Rect(left, top, left + Math.round(cropRect.width()), top + Math.round(cropRect.height()));
	}

	private RectF getScreenRect() {
		RectF rect = new RectF(cropRect);
		matrix.mapRect(rect);
		return rect;
	}

	boolean contains(float x, float y) {
		return getScreenRect().contains(x, y);
	}

	/**
	 * Moves the area by a distance given in screen pixels, then pushes it back inside the picture
	 * where it would reach past an edge.
	 */
	void moveBy(float dx, float dy) {
		Matrix inverse = new Matrix();
		// If the matrix can't be inverted, the inverse stays identity and the screen distance is
		// used unchanged.
		matrix.invert(inverse);
		float[] delta = { dx, dy };
		// mapVectors skips translation, so only the distance is converted. At a scale of 2, 10
		// screen pixels become 5 picture pixels.
		inverse.mapVectors(delta);
		cropRect.offset(delta[0], delta[1]);
		// Pulls in past the left and top edges first, then the right and bottom. An area larger
		// than imageRect therefore ends flush with the right and bottom edges.
		cropRect.offset(Math.max(0, imageRect.left - cropRect.left), Math.max(0, imageRect.top - cropRect.top));
		cropRect.offset(Math.min(0, imageRect.right - cropRect.right), Math.min(0, imageRect.bottom - cropRect.bottom));
		view.invalidate();
	}

	void draw(Canvas canvas, Paint paint) {
		// The selected area is drawn white and thicker; the others are drawn grey and thin.
		paint.setColor(selected ? Color.WHITE : Color.GRAY);
		paint.setStrokeWidth(selected ? 3F : 1F);
		canvas.drawRect(getScreenRect(), paint);
	}

}
