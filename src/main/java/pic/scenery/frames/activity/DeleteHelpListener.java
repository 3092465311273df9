/*
 * Closes the delete help dialog, first saving true under delete_image_help when its checkbox is
 * ticked.
 */
package pic.scenery.frames.activity;

import android.content.DialogInterface;
import android.widget.CheckBox;

class DeleteHelpListener
        implements DialogInterface.OnClickListener {
    final LibraryActivity activity;
    final CheckBox checkBox;

    DeleteHelpListener(LibraryActivity activity, CheckBox checkBox) {
        this.activity = activity;
        this.checkBox = checkBox;
    }

    public void onClick(DialogInterface dialog, int which) {
        // When the box is unticked nothing is written, so any earlier stored value stays.
        if (this.checkBox.isChecked()) {
            LibraryActivity.putBooleanPreference(this.activity.getApplicationContext(), "delete_image_help", true);
        }
        dialog.dismiss();
    }
}
