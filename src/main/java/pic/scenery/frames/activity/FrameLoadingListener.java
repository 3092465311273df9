/*
 * Keeps a grid cell's progress bar in step with its image load: it is shown from zero when loading
 * starts and hidden once loading finishes or fails. FrameItemClickListener accepts a tap on a cell
 * only while this bar is GONE.
 */
package pic.scenery.frames.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class FrameLoadingListener
        extends SimpleImageLoadingListener {
    final FrameGridAdapter adapter;
    final FrameViewHolder holder;

    FrameLoadingListener(FrameGridAdapter adapter, FrameViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // The bar is reset to 0 because a recycled cell's holder may still show progress from an
        // earlier load.
        this.holder.progress.setProgress(0);
        this.holder.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        this.holder.progress.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        this.holder.progress.setVisibility(View.GONE);
    }
}
