package pic.scenery.frames.activity;

import android.content.Intent;
import android.view.View;

/**
 * Picks a photo for the photo editor; it comes back to the main screen with request code 0.
 */
class EditorClickListener
        implements View.OnClickListener {
    final MainActivity activity;

    EditorClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 0 is the one MainActivity.onActivityResult treats as a picked photo, which
        // it copies and sends on to cropping.
        this.activity.startActivityForResult(intent, 0);
    }
}
