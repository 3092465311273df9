/*
 * Dialog button handler on the main screen that closes the dialog and does nothing else.
 */
package pic.scenery.frames.activity;

import android.content.DialogInterface;

class MainDismissListener
        implements DialogInterface.OnClickListener {
    final MainActivity activity;

    MainDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
