/*
 * Applies the overlay whose id is at the clicked grid position in boxFrameIds.
 */
package pic.scenery.frames.activity;

import android.view.View;
import android.widget.AdapterView;

class EditPhotoItemApplyListener implements AdapterView.OnItemClickListener {

    private final EditPhotoActivity activity;

    EditPhotoItemApplyListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Any exception or OutOfMemoryError is swallowed, including an out-of-range position, so a
        // failed overlay leaves the photo as it was.
        try {
            activity.applyOverlay(activity.boxFrameIds[position]);
        } catch (Exception | OutOfMemoryError ignored) {
        }
    }
}
