package pic.scenery.frames.activity;

import android.view.View;

/**
 * Click listener class for showing the photo panel
 * in the edit frame screen.
 */
class EditFrameResetListener implements View.OnClickListener {

    private final EditFrameActivity activity;

    EditFrameResetListener(EditFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Calls the activity's static panel method; the stored activity is not used.
        EditFrameActivity.showPhotoPanel();
    }

}
