/*
 * Receives the outcome of loading the frame chosen in FrameActivity.
 */
package pic.scenery.frames.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import pic.scenery.frames.R;
import pic.scenery.frames.utils.AppState;

/**
 * When the selected frame image finishes loading, it is stored in AppState and the activity closes
 * with RESULT_OK.
 */
class FrameImageListener
        extends SimpleImageLoadingListener {
    final FrameActivity activity;

    FrameImageListener(FrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // The bitmap is stored before onBackPressed runs, so it is in place by the time the screen
        // closes.
        AppState.frameBitmap = bitmap;
        // The result intent carries no extras; the frame is passed only through
        // AppState.frameBitmap.
        Intent intent = new Intent();
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.onBackPressed();
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // On failure the activity stays open and only a toast asks for a network connection, so
        // another frame can still be picked.
        super.onLoadingFailed(imageUri, view, failReason);
        Toast.makeText(this.activity.getBaseContext(), this.activity.getString(R.string.msg_imgNotFoundNeedNet), Toast.LENGTH_SHORT).show();
    }
}
