/*
 * Loads the library's file list. onPreExecute, on the UI thread, resolves the app-named folder on
 * external storage and empties the adapter. doInBackground lists that folder and publishes each
 * path. onProgressUpdate adds paths to the adapter one at a time, and onPostExecute refreshes the
 * grid and the empty view.
 */
package pic.scenery.frames.activity;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;

import pic.scenery.frames.R;

public class ScanImagesTask
        extends AsyncTask<Void, String, Void> {
    final LibraryActivity activity;
    GalleryAdapter adapter;
    File dir;

    public ScanImagesTask(LibraryActivity activity, GalleryAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return scanFiles(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        finishScan(result);
    }

    @Override
    protected void onProgressUpdate(String... paths) {
        publishPath(paths);
    }

    protected void finishScan(Void result) {
        this.adapter.notifyDataSetChanged();
        this.activity.updateEmptyView();
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        this.dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + this.activity.getString(R.string.app_name) + "/");
        this.adapter.clearPaths();
        super.onPreExecute();
    }

    protected void publishPath(String... paths) {
        this.adapter.addPath(paths[0]);
        super.onProgressUpdate(paths);
    }

    protected Void scanFiles(Void... params) {
        // listFiles returns null when the folder is missing or cannot be read, which leaves the
        // list empty.
        File[] files = this.dir.listFiles();
        if (files != null) {
            for (File file : files) {
                publishProgress(file.getAbsolutePath());
                // Cancellation is checked after each publish, so a cancelled scan stops partway
                // through the list.
                if (isCancelled())
                    return null;
            }
            return null;
        }

        return null;
    }
}
