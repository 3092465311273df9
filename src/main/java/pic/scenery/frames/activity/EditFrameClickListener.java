package pic.scenery.frames.activity;

import android.view.View;

/**
 * Click listener class for selecting photo to edit in
 * the edit frame screen.
 */
class EditFrameClickListener implements View.OnClickListener {

    private final EditFrameActivity activity;

    EditFrameClickListener(EditFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any click on the registered view starts photo picking.
        activity.pickPhoto();
    }

}
