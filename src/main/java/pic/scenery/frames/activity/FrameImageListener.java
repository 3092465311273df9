package pic.scenery.frames.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import pic.scenery.frames.R;
import pic.scenery.frames.utils.AppState;

/**
 * When the selected frame image finishes loading, it is stored in AppState and the activity closes
 * with result code -1 (RESULT_OK).
 */
class FrameImageListener
        extends com.a.a.b.f.d {
    final FrameActivity activity;

    FrameImageListener(FrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String imageUri, View view, Bitmap bitmap) {
        AppState.loadedBitmap = bitmap;
        Intent intent = new Intent();
        this.activity.setResult(-1, intent);
        this.activity.onBackPressed();
    }

    @Override
    public void a(String imageUri, View view, com.a.a.b.a.b failReason) {
        super.a(imageUri, view, failReason);
        Toast.makeText(this.activity.getBaseContext(), this.activity.getString(R.string.msg_imgNotFoundNeedNet), Toast.LENGTH_SHORT).show();
    }
}
