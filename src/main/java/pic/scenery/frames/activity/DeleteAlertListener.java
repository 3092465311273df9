/*
 * Confirm button of the library delete dialog: it deletes the selected images and then closes the
 * dialog.
 */
package pic.scenery.frames.activity;

import android.content.DialogInterface;
import android.widget.CheckBox;

class DeleteAlertListener
        implements DialogInterface.OnClickListener {
    final LibraryActivity activity;
    final CheckBox checkBox;

    DeleteAlertListener(LibraryActivity activity, CheckBox checkBox) {
        this.activity = activity;
        this.checkBox = checkBox;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The delete_image_alert flag is only ever written as true, and only when the box is
        // ticked; an unticked box leaves any earlier value in place.
        if (this.checkBox.isChecked()) {
            LibraryActivity.putBooleanPreference(this.activity.getApplicationContext(), "delete_image_alert", true);
        }
        this.activity.deleteSelectedImages();
        dialog.dismiss();
    }
}
