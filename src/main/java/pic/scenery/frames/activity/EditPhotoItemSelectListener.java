/*
 * Passes the clicked grid position straight to applyEffect, so each position is taken as the index
 * of an effect and is not translated.
 */
package pic.scenery.frames.activity;

import android.view.View;
import android.widget.AdapterView;

class EditPhotoItemSelectListener implements AdapterView.OnItemClickListener {

    private final EditPhotoActivity activity;

    EditPhotoItemSelectListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.applyEffect(position);
    }
}
