package pic.scenery.frames.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;

import pic.scenery.frames.activity.CropPhotoActivity;

/**
 * The crop screen's image view: shows the picture with its crop areas on top. With several areas
 * (several faces) a tap selects one; dragging the selected area moves it within the picture.
 */
public class CropImageView extends ImageViewTouchBase {

	/**
	 * The list order is the drawing order and the tap order: the first area containing a tap wins.
	 */
	public final ArrayList<CropView> cropAreas = new ArrayList<>();
	private final Paint paint = new Paint();
	private CropView dragged;
	private float lastX;
	private float lastY;

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
	}

	public void addCropArea(CropView cropArea) {
		cropAreas.add(cropArea);
		invalidate();
	}

	/** A new picture drops the areas of the old one, and with them the selection. */
	@Override
	public void setImageRotateBitmapResetBase(RotatableBitmap bitmap, boolean resetSupp) {
		cropAreas.clear();
		((CropPhotoActivity) getContext()).selectedArea = null;
		super.setImageRotateBitmapResetBase(bitmap, resetSupp);
	}

	/** Keeps every area's matrix equal to the picture's, so the areas stay on it. */
	@Override
	public void setImageMatrix(Matrix matrix) {
		super.setImageMatrix(matrix);
		for (CropView cropArea : cropAreas) {
			// Each area copies the values, so later changes to the given matrix don't reach the
			// areas.
			cropArea.matrix.set(matrix);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (CropView cropArea : cropAreas) {
			cropArea.draw(canvas, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		CropPhotoActivity activity = (CropPhotoActivity) getContext();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// With a single area a tap changes no selection; the one area has to be selected
			// elsewhere.
			if (activity.multipleFaces) {
				for (CropView cropArea : cropAreas) {
					if (cropArea.contains(event.getX(), event.getY())) {
						select(activity, cropArea);
						break;
					}
				}
			}
			// This runs after selection, so a tap on an area both selects it and starts dragging
			// it.
			dragged = null;
			if (activity.selectedArea != null && activity.selectedArea.contains(event.getX(), event.getY())) {
				dragged = activity.selectedArea;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (dragged != null) {
				dragged.moveBy(event.getX() - lastX, event.getY() - lastY);
			}
			break;
		}
		// Saved for every event, so each move applies only the step since the last event.
		lastX = event.getX();
		lastY = event.getY();
		// Taking every event is what lets the moves of the same gesture arrive.
		return true;
	}

	private void select(CropPhotoActivity activity, CropView cropArea) {
		for (CropView other : cropAreas) {
			other.setSelected(other == cropArea);
		}
		activity.selectedArea = cropArea;
	}

}
