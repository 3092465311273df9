/*
 * Sends a button click to the photo editor's back-press handling, so the button acts like the
 * system back key.
 */
package pic.scenery.frames.activity;

import android.view.View;

class EditPhotoBackListener implements View.OnClickListener {

    private final EditPhotoActivity activity;

    EditPhotoBackListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
