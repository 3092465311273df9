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
        // Undo: the photo as it was when the screen opened replaces the edited one and the preview.
        if (activity.currentBitmap != null) {
            AppState.editedBitmap = activity.currentBitmap;
            activity.previewView.setImageBitmap(AppState.editedBitmap);
        }
    }
}
