/*
 * Ad listener for the library screen; both load callbacks are empty, so an ad's success or failure
 * changes nothing there.
 */
package pic.scenery.frames.activity;

import com.google.android.gms.ads.AdListener;

class LibraryAdListener
        extends AdListener {
    final LibraryActivity activity;

    LibraryAdListener(LibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
    }
}
