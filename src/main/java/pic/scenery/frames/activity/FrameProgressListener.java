/*
 * Turns the loader's progress counts into a percentage on the cell's progress bar.
 */
package pic.scenery.frames.activity;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class FrameProgressListener
        implements ImageLoadingProgressListener {
    final FrameGridAdapter adapter;
    final FrameViewHolder holder;

    FrameProgressListener(FrameGridAdapter adapter, FrameViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // This is float division, so 512 of 2048 gives 25, and a total of 0 raises no exception.
        this.holder.progress.setProgress(Math.round(100.0F * current / total));
    }
}
