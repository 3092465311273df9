package pic.scenery.frames.activity;

import android.view.View;

/**
 * Listener class for the crop apply button in the cropper screen.
 */
class CropApplyListener implements View.OnClickListener {

    private final CropPhotoActivity activity;

    /**
     * Any exception from applyCrop closes the cropper instead of crashing, without setting a
     * result.
     */
    CropApplyListener(CropPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.applyCrop();
        } catch (Exception e) {
            activity.finish();
        }
    }

}
