/*
 * Background task that fetches one or two JSON documents over HTTP and stores the results.
 * doInBackground runs fetchData, which first (when enabled) stores the app list in
 * AppState.appList and requests each icon through the ImageLoader. It then reads the image list
 * and saves it as a JSON string under Q_ARRAY_SET in the default shared preferences. Both endpoint
 * addresses come from native methods in a library loaded when the class initializes, passed
 * through StringDecoder. fetchData returns null, so onDataReceived receives null on the main
 * thread.
 */
package pic.scenery.frames.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONException;
import org.json.JSONObject;

import pic.scenery.frames.math.StringDecoder;

public class FrameDownloadTask extends AsyncTask<String, Void, String> {

    static {
        System.loadLibrary("uydsftuisduif");
    }
    public static native String bcuihjzbldfskj();
    public static native String ldjnivbweofboasdl();
    /**
     * Static, so each construction overwrites these for all instances.
     */
    private static String configUrl;
    private static String appListUrl;
    private ImageLoader imageLoader;
    private HttpHelper client;
    private boolean fetchAppList;
    private boolean fetchImageList;
    private SharedPreferences prefs;

    // fetch == 1 loads only the image list, fetch == 2 loads the app list and the image list.
    public FrameDownloadTask(Activity activity, int fetch) {
        client = new HttpHelper();
        configUrl = StringDecoder.decode(bcuihjzbldfskj());
        appListUrl = StringDecoder.decode(ldjnivbweofboasdl());
        // Any other fetch value leaves both flags false, and the task fetches nothing.
        if (fetch == 1) {
            this.fetchAppList = false;
            this.fetchImageList = true;
        } else if (fetch == 2) {
            this.fetchAppList = true;
            this.fetchImageList = true;
        }
        this.imageLoader = ImageLoader.getInstance();
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected String fetchData(String... urls) {
        if (this.fetchAppList) {
            String jsonString = this.client.request(appListUrl, 1);
            JSONObject json = null;
            try {
                json = new JSONObject(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // A failed parse leaves json null, which reads as result 0 and skips the block; a
                // missing success key throws and is caught below.
                int serverResult = json != null ? json.getInt("success") : 0;
                if (serverResult == 1) {
                    // Stored globally before any icon is requested; a malformed entry ends the
                    // loop at that index, and requests already made remain.
                    AppState.appList = json.getJSONArray("app_list");
                    for(int i = 0; i < AppState.appList.length(); i++) {
                        JSONObject app = AppState.appList.getJSONObject(i);
                        this.imageLoader.loadImage(app.getString("icon_url"), new AppIconListener());
                    }

                }
            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();
            }
        }
        if (this.fetchImageList) {
            String jsonString = this.client.request(configUrl, 1);
            JSONObject json = null;
            try {
                json = new JSONObject(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                int serverResult = json != null ? json.getInt("success") : 0;
                if (serverResult == 1) {
                    SharedPreferences.Editor prefsEditor = this.prefs.edit();
                    prefsEditor.putString("Q_ARRAY_SET", json.getJSONArray("img_list").toString());
                    // commit writes synchronously, which is acceptable because this runs on the
                    // background thread.
                    prefsEditor.commit();
                }
            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    protected void onDataReceived(String data) {
    }

    @Override
    protected String doInBackground(String... strings) {
        return this.fetchData(strings);
    }

    @Override
    protected void onPostExecute(String json) {
        this.onDataReceived(json);
    }
}
