package pic.scenery.frames.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import pic.scenery.frames.crop.RotatableBitmap;

/**
 * On Click Listener class for flipping bitmap
 * horizontally in the cropper activity.
 */
class CropFlipHorizontalListener implements View.OnClickListener {

    private final CropPhotoActivity activity;

    CropFlipHorizontalListener(CropPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Matrix matrix = new Matrix();
        // A scale of -1 on x mirrors the image left to right; y is unchanged.
        matrix.preScale(-1, 1);
        // Replaces sourceBitmap with the mirrored copy, and the view is then reset so crop state
        // matches the new pixels.
        activity.sourceBitmap = Bitmap.createBitmap(activity.sourceBitmap, 0, 0, activity.sourceBitmap.getWidth(), activity.sourceBitmap.getHeight(), matrix, false);
        RotatableBitmap bitmap = new RotatableBitmap(activity.sourceBitmap);
        activity.imageView.setImageRotateBitmapResetBase(bitmap, true);
        activity.syncRunnable.run();
    }

}
