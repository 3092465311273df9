package pic.scenery.frames.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONArray;

/**
 * State shared between the screens: the photo being edited, the chosen frame, the saved
 * picture's path and the lists fetched from the frame server.
 */
public class AppState {

    // The photo as cropped, then as edited in the photo editor; the frame editor places it.
    public static Bitmap editedBitmap;
    public static Bitmap frameBitmap;
    public static int selectedIndex;
    public static int framePosition;
    public static String savedImagePath;
    /**
     * Starts empty rather than null, so readers can iterate before any fetch.
     */
    public static JSONArray appList = new JSONArray();
    public static String moreAppsUrl = "https://play.google.com/store/search?q=photo%20frames&c=apps";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no network getActiveNetworkInfo gives null, which counts as offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // An ad is shown only while the network is up.
    public static boolean canShowAds(Context context) {
        // AdsTest relies on this: no active network hides the banner.
        return isNetworkAvailable(context);
    }
}
