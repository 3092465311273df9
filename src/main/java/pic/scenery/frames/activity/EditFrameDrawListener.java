package pic.scenery.frames.activity;

import android.view.View;

/**
 * Click listener class for showing the edit controls
 * in the edit frame screen.
 */
class EditFrameDrawListener implements View.OnClickListener {

    private final EditFrameActivity activity;

    EditFrameDrawListener(EditFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Shows the edit controls whichever view was clicked.
        activity.showEditControls();
    }

}
