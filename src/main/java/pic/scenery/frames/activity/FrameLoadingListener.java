package pic.scenery.frames.activity;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Shows the cell's progress bar from 0 while loading and hides it when loading ends.
 * FrameItemClickListener checks that visibility before accepting a tap.
 */
class FrameLoadingListener
        extends com.a.a.b.f.d {
    final FrameGridAdapter adapter;
    final FrameViewHolder holder;

    FrameLoadingListener(FrameGridAdapter adapter, FrameViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void a(String imageUri, View view) {
        this.holder.progress.setProgress(0);
        this.holder.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(String imageUri, View view, com.a.a.b.a.b failReason) {
        this.holder.progress.setVisibility(View.GONE);
    }

    @Override
    public void a(String imageUri, View view, Bitmap bitmap) {
        this.holder.progress.setVisibility(View.GONE);
    }
}
