/*
 * Shows the effect gallery if it is hidden and hides it otherwise. It always hides the overlay
 * gallery, so after a click only the effect gallery can be visible.
 */
package pic.scenery.frames.activity;

import android.view.View;

class EditPhotoToggleBottomListener implements View.OnClickListener {

    private final EditPhotoActivity activity;

    EditPhotoToggleBottomListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.effectGallery.getVisibility() == View.GONE) {
            activity.effectGallery.setVisibility(View.VISIBLE);
        } else {
            activity.effectGallery.setVisibility(View.GONE);
        }
        activity.overlayGallery.setVisibility(View.GONE);
    }
}
