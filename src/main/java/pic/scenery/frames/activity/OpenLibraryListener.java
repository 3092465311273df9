/*
 * Starts LibraryActivity on tap through an explicit intent sent from MainActivity, which is not
 * finished and so stays beneath it.
 */
package pic.scenery.frames.activity;

import android.content.Intent;
import android.view.View;

class OpenLibraryListener
        implements View.OnClickListener {
    final MainActivity activity;

    OpenLibraryListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, LibraryActivity.class);
        this.activity.startActivity(intent);
    }
}
