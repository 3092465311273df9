/*
 * Handles the three buttons of the main screen's exit dialog, choosing the action by the clicked
 * view's id.
 */
package pic.scenery.frames.activity;

import android.view.View;

import pic.scenery.frames.R;
import pic.scenery.frames.utils.AppState;

/**
 * Listener class for the custom exit confirmation dialog buttons.
 */
class ExitDialogListener implements View.OnClickListener {

    private final MainActivity activity;

    ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Yes dismisses the dialog and finishes the activity, and No only dismisses it. More
        // leaves the exit dialog open and opens a second alert for the more-apps address. Clicks
        // from any other id do nothing.
        switch (view.getId()) {
            case R.id.cadbtnYes:
                activity.exitDialog.dismiss();
                activity.finish();
                break;
            case R.id.cadbtnNo:
                activity.exitDialog.dismiss();
                break;
            case R.id.cadbtnMore:
                activity.showAlertDialog(AppState.moreAppsUrl,"More Apps","Do you want to redirect to our other apps?");
                break;
        }
    }
}
