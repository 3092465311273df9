/*
 * Rotates the crop source a quarter turn anticlockwise (-90 degrees) and shows the result. The
 * field is replaced first so that the view and the field hold the same bitmap, and then the shared
 * sync runnable is run.
 */
package pic.scenery.frames.activity;

import android.view.View;

import pic.scenery.frames.crop.BitmapRotator;
import pic.scenery.frames.crop.RotatableBitmap;

/**
 * On Click Listener class for rotating bitmap
 * anti-clockwise in the cropper activity.
 */
class CropRotateLeftListener implements View.OnClickListener {

    private final CropPhotoActivity activity;

    CropRotateLeftListener(CropPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sourceBitmap = BitmapRotator.rotate(activity.sourceBitmap, -90);
        RotatableBitmap bitmap = new RotatableBitmap(activity.sourceBitmap);
        activity.imageView.setImageRotateBitmapResetBase(bitmap, true);
        activity.syncRunnable.run();
    }

}
