/*
 * Click handler that opens the main menu by forwarding the tap to MainActivity's showMainMenu.
 */
package pic.scenery.frames.activity;

import android.view.View;

class MainMenuClickListener
        implements View.OnClickListener {
    final MainActivity activity;

    MainMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.showMainMenu();
    }
}
