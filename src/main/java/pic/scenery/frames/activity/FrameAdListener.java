/*
 * Ad listener for the frame screen; its load callbacks take no action on either success or
 * failure.
 */
package pic.scenery.frames.activity;

import com.google.android.gms.ads.AdListener;

class FrameAdListener
        extends AdListener {
    final FrameActivity activity;

    FrameAdListener(FrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
    }
}
