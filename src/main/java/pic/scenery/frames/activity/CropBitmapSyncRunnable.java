package pic.scenery.frames.activity;

import android.graphics.Bitmap;

import java.util.concurrent.CountDownLatch;

/**
 * Runnable class that posts a bitmap update to the handler
 * and waits until it is done.
 */
class CropBitmapSyncRunnable implements Runnable {

    final CropPhotoActivity activity;

    CropBitmapSyncRunnable(CropPhotoActivity cropPhotoActivity) {
        activity = cropPhotoActivity;
    }

    @Override
    public void run() {
        // The latch blocks the calling thread until CropBitmapUpdater has run on the handler's
        // thread.
        final CountDownLatch latch = new CountDownLatch(1);
        final Bitmap bitmap = activity.sourceBitmap;
        activity.handler.post(new CropBitmapUpdater(this, bitmap, latch));
        try {
            latch.await();
        } catch (InterruptedException e) {
            // An interrupt while waiting is rethrown unchecked, because run cannot declare
            // InterruptedException.
            throw new RuntimeException(e);
        }
        activity.syncRunnable.run();
    }

}
