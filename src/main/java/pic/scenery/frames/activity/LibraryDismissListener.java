/*
 * Dialog button handler for the library screen that only closes the dialog and has no other effect
 * on the activity.
 */
package pic.scenery.frames.activity;

import android.content.DialogInterface;

class LibraryDismissListener
        implements DialogInterface.OnClickListener {
    final LibraryActivity activity;

    LibraryDismissListener(LibraryActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
