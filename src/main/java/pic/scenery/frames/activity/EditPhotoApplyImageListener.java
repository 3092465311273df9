package pic.scenery.frames.activity;

import android.view.View;

import pic.scenery.frames.utils.AppState;

class EditPhotoApplyImageListener implements View.OnClickListener {

    private final EditPhotoActivity activity;

    EditPhotoApplyImageListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.overlayGallery.setVisibility(View.GONE);
        activity.effectGallery.setVisibility(View.GONE);
        // Only a non-null edited bitmap replaces the shared cropped image and the preview.
        if (activity.currentBitmap != null) {
            AppState.croppedImage = activity.currentBitmap;
            activity.previewView.setImageBitmap(AppState.croppedImage);
        }
    }
}
