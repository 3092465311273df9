/*
 * On tap, asks MainActivity to confirm a redirect to the address in AppState.moreAppsUrl, with a
 * More Apps title and prompt.
 */
package pic.scenery.frames.activity;

import android.view.View;

import pic.scenery.frames.utils.AppState;

class MoreAppsListener
        implements View.OnClickListener {
    final MainActivity activity;

    MoreAppsListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.showAlertDialog(AppState.moreAppsUrl, "More Apps", "Do you want to redirect to our other apps?");
    }
}
