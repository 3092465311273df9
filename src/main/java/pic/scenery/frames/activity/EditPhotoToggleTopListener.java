/*
 * Shows the overlay gallery if it is hidden and hides it otherwise. It always hides the effect
 * gallery, so after a click only the overlay gallery can be visible.
 */
package pic.scenery.frames.activity;

import android.view.View;

class EditPhotoToggleTopListener implements View.OnClickListener {

    private final EditPhotoActivity activity;

    EditPhotoToggleTopListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.overlayGallery.getVisibility() == View.GONE) {
            activity.overlayGallery.setVisibility(View.VISIBLE);
        } else {
            activity.overlayGallery.setVisibility(View.GONE);
        }
        activity.effectGallery.setVisibility(View.GONE);
    }
}
