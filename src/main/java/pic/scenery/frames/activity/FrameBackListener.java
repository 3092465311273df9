/*
 * Click listener that routes a tap to the frame activity's back handling, exactly as if Back were
 * pressed.
 */
package pic.scenery.frames.activity;

import android.view.View;

class FrameBackListener
        implements View.OnClickListener {
    final FrameActivity activity;

    FrameBackListener(FrameActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
