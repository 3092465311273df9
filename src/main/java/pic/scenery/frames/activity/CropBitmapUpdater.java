/*
 * Runs on the activity handler, posted by CropBitmapSyncRunnable, which blocks on the latch until
 * this finishes. It swaps in a new bitmap when one is given, centers an unzoomed image, and then
 * always counts the latch down so the waiting thread resumes.
 */
package pic.scenery.frames.activity;

import android.graphics.Bitmap;

import java.util.concurrent.CountDownLatch;

/**
 * Runnable class that swaps the bitmap shown in the cropper
 * image view and releases the waiting latch.
 */
class CropBitmapUpdater implements Runnable {

    private final CropBitmapSyncRunnable owner;
    private final Bitmap bitmap;
    private final CountDownLatch latch;

    CropBitmapUpdater(CropBitmapSyncRunnable cropBitmapSyncRunnable, Bitmap bitmap, CountDownLatch latch) {
        this.owner = cropBitmapSyncRunnable;
        this.bitmap = bitmap;
        this.latch = latch;
    }

    @Override
    public void run() {
        // The swap is skipped for null or for the bitmap already shown. The new bitmap is set on
        // the view before the old one is recycled, so the view never holds a recycled bitmap.
        if (bitmap != owner.activity.sourceBitmap && bitmap != null) {
            owner.activity.imageView.setImageBitmapResetBase(bitmap, true);
            owner.activity.sourceBitmap.recycle();
            owner.activity.sourceBitmap = bitmap;
        }
        if (owner.activity.imageView.getScale() == 1F) {
            owner.activity.imageView.center(true, true);
        }
        // Counting down releases latch.await() in CropBitmapSyncRunnable; without it that thread
        // would wait forever.
        latch.countDown();
    }

}
