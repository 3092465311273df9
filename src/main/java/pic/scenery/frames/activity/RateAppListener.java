/*
 * On tap, builds this app's store page address from its own package name and asks MainActivity to
 * confirm the redirect with a rating prompt.
 */
package pic.scenery.frames.activity;

import android.view.View;

class RateAppListener
        implements View.OnClickListener {
    final MainActivity activity;

    RateAppListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        String url = "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName();
        this.activity.showAlertDialog(url, "Rate this app", "If you enjoy using this app. would you like to taking a moment to rate it? It won't take more then a minute. Thank you for your support!");
    }
}
