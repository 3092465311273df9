package pic.scenery.frames.activity;

import android.app.Activity;
import android.view.View;

/**
 * Listener class for the cancel button in the cropper screen.
 */
class CropCancelListener implements View.OnClickListener {

    private final CropPhotoActivity activity;

    CropCancelListener(CropPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Sets RESULT_CANCELED so the caller can tell a cancelled crop apart from an applied one.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

}
