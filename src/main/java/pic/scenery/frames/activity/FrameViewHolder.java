/*
 * Holds a frame cell's child views, filled by FrameGridAdapter.getView and kept as the cell's tag.
 */
package pic.scenery.frames.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

class FrameViewHolder {
    final FrameGridAdapter adapter;
    ImageView image;
    FrameLayout frames;
    ProgressBar progress;

    FrameViewHolder(FrameGridAdapter adapter) {
        this.adapter = adapter;
    }
}
