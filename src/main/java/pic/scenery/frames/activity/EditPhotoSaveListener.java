package pic.scenery.frames.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import pic.scenery.frames.R;
import pic.scenery.frames.utils.AppState;

class EditPhotoSaveListener implements View.OnClickListener {

    private final EditPhotoActivity activity;

    EditPhotoSaveListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.overlayGallery.setVisibility(View.GONE);
        activity.effectGallery.setVisibility(View.GONE);
        // Uses the shared edited photo; without one a not-found toast is shown and nothing is
        // saved or returned.
        if (AppState.editedBitmap != null) {
            // From the editor the image is saved in place; otherwise RESULT_OK is returned and the
            // caller reads AppState.editedBitmap.
            if (activity.fromEditor) {
                activity.saveBitmap(AppState.editedBitmap);
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.msg_saveToSD), Toast.LENGTH_SHORT).show();
            } else {
                Intent resultIntent = new Intent();
                activity.setResult(Activity.RESULT_OK, resultIntent);
                activity.onBackPressed();
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.msg_imgNotFound), Toast.LENGTH_SHORT).show();
        }
    }
}
