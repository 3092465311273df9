/*
 * Holds the main screen and, on a click, starts EditFrameActivity from it with a plain intent that
 * carries no extras.
 */
package pic.scenery.frames.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the frame editor from the main screen.
 */
class StartClickListener
        implements View.OnClickListener {
    final MainActivity activity;

    StartClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, EditFrameActivity.class));
    }
}
