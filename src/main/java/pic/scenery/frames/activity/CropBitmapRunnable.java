package pic.scenery.frames.activity;

import android.graphics.Bitmap;

/**
 * Runnable class that passes a bitmap to the cropper activity.
 */
class CropBitmapRunnable implements Runnable {

    private final Bitmap bitmap;
    private final CropPhotoActivity activity;

    /**
     * Holds a bitmap so applyBitmap can be posted to run later on another thread.
     */
    CropBitmapRunnable(CropPhotoActivity cropPhotoActivity, Bitmap rotateBitmap) {
        activity = cropPhotoActivity;
        bitmap = rotateBitmap;
    }

    @Override
    public void run() {
        activity.applyBitmap(this.bitmap);
    }
    
}
