/*
 * Shares an image with the app whose package is given as the first parameter. A non-cancelable
 * progress dialog is shown on the UI thread, shareToPackage runs in the background, and the
 * returned status string then picks a toast before the dialog is dismissed.
 */
package pic.scenery.frames.activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import pic.scenery.frames.R;

/**
 * Background task class for sharing the chosen image through
 * the chosen application.
 */
class ShareImageTask extends AsyncTask<String, String, String> {

    private final ShareActivity activity;

    ShareImageTask(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("Please wait...");
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        // The string returned here is passed unchanged to onPostExecute on the UI thread.
        return shareImage(params);
    }

    protected String shareImage(String... params) {
        // "false" is kept for any exception, including an empty params array, so a failed share
        // ends in the generic error toast.
        String result = "false";
        try {
            result = activity.shareToPackage(params[0]);
        } catch (Exception e) {
            Log.d("ImageSetAsyncTask", "" + e);
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        showResult(result);
    }

    protected void showResult(String result) {
        try {
            // Only the three known codes show a toast, and any other string, such as a success
            // result, shows nothing. A null result makes the switch throw NullPointerException,
            // and the catch turns that into the generic error toast.
            switch (result) {
                case "not_installed":
                    Toast.makeText(activity.getApplicationContext(), activity.shareTargetName + " " + activity.getString(R.string.msg_notInstalled), Toast.LENGTH_SHORT).show();
                    break;
                case "image_null":
                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.msg_imgNotFound), Toast.LENGTH_SHORT).show();
                    break;
                case "false":
                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.msg_wentWrong), Toast.LENGTH_SHORT).show();
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.msg_wentWrong), Toast.LENGTH_SHORT).show();
        }
        // This runs after the switch and its catch whatever the result, so the dialog opened in
        // onPreExecute is always closed.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

}
