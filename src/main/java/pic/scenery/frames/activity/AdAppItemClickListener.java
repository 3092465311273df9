/*
 * Handles a tap on a promoted-app row: it reads the package name and title from the row's text
 * views and asks MainActivity to show a redirect dialog for that app's store page.
 */
package pic.scenery.frames.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import pic.scenery.frames.R;

class AdAppItemClickListener
        implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    AdAppItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView txtPackageName = (TextView) view.findViewById(R.id.txtAdAppPackage);
        TextView txtAppTitle = (TextView) view.findViewById(R.id.txtAdAppTitle);
        // The row's package text becomes the id query value of the store address.
        String str = "https://play.google.com/store/apps/details?id=" + txtPackageName.getText().toString();
        this.activity.showAlertDialog(str, txtAppTitle.getText().toString(), "Do you want to redirect to this app?");
    }
}
