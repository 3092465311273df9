/*
 * Finds up to three faces in the crop activity's source bitmap and turns them into crop areas. run
 * captures the image view's matrix, detects faces on a scaled copy, frees the copy and posts a
 * FaceCropApplyRunnable, which calls cropToFace for each face or cropToDefault when there are
 * none. The fields matrix, faceCount, faces and scale carry state from run to those calls, so the
 * crop methods depend on run having finished.
 */
package pic.scenery.frames.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.FaceDetector;

import pic.scenery.frames.crop.CropView;

class FaceDetectRunnable
        implements Runnable {
	Matrix matrix;
	final CropPhotoActivity activity;

	int faceCount;
	float scale;
	FaceDetector.Face[] faces;

	FaceDetectRunnable(CropPhotoActivity cropPhotoActivity) {
		activity = cropPhotoActivity;
		scale = 1.0F;
		// An array length of three caps how many faces findFaces can report.
		faces = new FaceDetector.Face[3];
	}

	/**
	 * Builds a square around the face midpoint whose half-width is twice the eye distance, both
	 * mapped back to full-image pixels through scale. With a 1024-wide source, scale is 4 after
	 * run, so an eye distance of 20 gives a half-width of 160 and a 320-pixel square.
	 */
	final void cropToFace(FaceDetector.Face face) {
		PointF midPoint = new PointF();
		int cropRadius = (int) (scale * face.eyesDistance()) * 2;
		face.getMidPoint(midPoint);
		midPoint.x = scale * midPoint.x;
		midPoint.y = scale * midPoint.y;
		int centerX = (int) midPoint.x;
		int centerY = (int) midPoint.y;
		CropView cropArea = new CropView(activity.imageView);
		int width = activity.sourceBitmap.getWidth();
		int height = activity.sourceBitmap.getHeight();
		Rect imageRect = new Rect(0, 0, width, height);
		RectF faceRect = new RectF(centerX, centerY, centerX, centerY);
		faceRect.inset(-cropRadius, -cropRadius);
		// Shrink the rectangle while it reaches past an image edge
		if (faceRect.left < 0.0F) {
			// Insetting both sides by the overshoot keeps the square centred: (-10,-20,110,100)
			// becomes (0,-10,100,90), and the top check then gives (10,0,90,80).
			faceRect.inset(-faceRect.left, -faceRect.left);
		}
		if (faceRect.top < 0.0F) {
			faceRect.inset(-faceRect.top, -faceRect.top);
		}
		if (faceRect.right > imageRect.right) {
			faceRect.inset(faceRect.right - imageRect.right, faceRect.right - imageRect.right);
		}
		if (faceRect.bottom > imageRect.bottom) {
			faceRect.inset(faceRect.bottom - imageRect.bottom, faceRect.bottom - imageRect.bottom);
		}
		boolean selectedAspect = activity.aspectX != 0 && activity.aspectY != 0;
		cropArea.setCropArea(matrix, imageRect, faceRect, activity.keepAspect, selectedAspect);
		activity.imageView.addCropArea(cropArea);
	}

	/**
	 * Centres a crop whose longer side is four fifths of the image's shorter side. For a 1000x600
	 * image with aspect 16:9, cropSize is 480, which gives a 480x270 area at left 260, top 165.
	 */
	final void cropToDefault() {
		CropView cropArea = new CropView(activity.imageView);
		int width = activity.sourceBitmap.getWidth();
		int height = activity.sourceBitmap.getHeight();
		Rect imageRect = new Rect(0, 0, width, height);
		int cropSize = Math.min(width, height) * 4 / 5;
		int cropWidth;
		int cropHeight;
		if (activity.aspectX != 0 && activity.aspectY != 0) {
			if (activity.aspectX > activity.aspectY) {
				cropHeight = activity.aspectY * cropSize / activity.aspectX;
				cropWidth = cropSize;
			} else {
				cropWidth = activity.aspectX * cropSize / activity.aspectY;
				cropHeight = cropSize;
			}
		} else {
			cropHeight = cropSize;
			cropWidth = cropSize;
		}
		int left = (width - cropWidth) / 2;
		int top = (height - cropHeight) / 2;
		RectF cropRect = new RectF(left, top, cropWidth + left, cropHeight + top);
		boolean selectedAspect = activity.aspectX != 0 && activity.aspectY != 0;
		cropArea.setCropArea(matrix, imageRect, cropRect, activity.keepAspect, selectedAspect);
		// Unlike cropToFace, this clears any existing areas, so only the default area remains.
		activity.imageView.cropAreas.clear();
		activity.imageView.addCropArea(cropArea);
	}

	/**
	 * Returns null when there is no source bitmap. Otherwise it sets scale so that images wider
	 * than 256 are shrunk, and returns a filtered RGB_565 copy, the only config FaceDetector reads.
	 */
	private Bitmap createScaledBitmap() {
		if (activity.sourceBitmap == null) {
			return null;
		}
		// Face detection runs on a copy at most 256 pixels wide
		if (activity.sourceBitmap.getWidth() > 256) {
			scale = 256.0F / activity.sourceBitmap.getWidth();
		}
		Matrix scaleMatrix = new Matrix();
		scaleMatrix.setScale(scale, scale);
		return Bitmap.createBitmap(activity.sourceBitmap, 0, 0, activity.sourceBitmap.getWidth(), activity.sourceBitmap.getHeight(), scaleMatrix, true).copy(Bitmap.Config.RGB_565, false);
	}

	@Override
	public void run() {
		// The matrix is read once here and shared by every crop area built later.
		matrix = activity.imageView.getImageMatrix();
		Bitmap scaledBitmap = createScaledBitmap();
		// From here on scale maps detected coordinates back to the full image
		scale = 1.0F / scale;
		// When there is no bitmap or detectFaces is off, faceCount keeps its value, which is 0 on
		// a new instance, so the default crop is used.
		if (scaledBitmap != null && activity.detectFaces) {
			faceCount = new FaceDetector(scaledBitmap.getWidth(), scaledBitmap.getHeight(), faces.length).findFaces(scaledBitmap, faces);
		}
		if (scaledBitmap != null && scaledBitmap != activity.sourceBitmap) {
			scaledBitmap.recycle();
		}
		// Posting moves the creation of crop areas onto the handler's thread.
		activity.handler.post(new FaceCropApplyRunnable(this));
	}
}
