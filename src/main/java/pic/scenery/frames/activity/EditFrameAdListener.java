/*
 * Receives ad load and ad failure callbacks for the edit frame screen and ignores both, so the
 * screen stays the same either way.
 */
package pic.scenery.frames.activity;

import com.google.android.gms.ads.AdListener;

class EditFrameAdListener extends AdListener {

    private final EditFrameActivity activity;

    EditFrameAdListener(EditFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
