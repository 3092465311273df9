package pic.scenery.frames.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener class that shows the photo border in the edit frame screen.
 */
class EditFrameTouchListener implements View.OnTouchListener {

    private final EditFrameActivity activity;

    EditFrameTouchListener(EditFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false so the touch still reaches the view's other handlers.
        EditFrameActivity.photoBorder.setVisibility(View.VISIBLE);
        return false;
    }

}
