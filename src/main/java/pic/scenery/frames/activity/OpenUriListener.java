/*
 * Dialog button handler that opens the stored url with an ACTION_VIEW intent, so the system picks
 * the app that handles that address. It then closes the dialog.
 */
package pic.scenery.frames.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenUriListener
        implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final String url;

    OpenUriListener(MainActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(this.url));
        this.activity.startActivity(intent);
        dialog.dismiss();
    }
}
