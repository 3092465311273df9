/*
 * Click handler that forwards a tap on its view to MainActivity's showHelp.
 */
package pic.scenery.frames.activity;

import android.view.View;

class MainHelpClickListener
        implements View.OnClickListener {
    final MainActivity activity;

    MainHelpClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.showHelp();
    }
}
