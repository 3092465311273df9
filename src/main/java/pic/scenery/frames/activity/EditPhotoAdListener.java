/*
 * Receives ad load and ad failure callbacks for the photo editor screen and ignores both, so the
 * screen stays the same either way.
 */
package pic.scenery.frames.activity;

import com.google.android.gms.ads.AdListener;

class EditPhotoAdListener extends AdListener {

    private final EditPhotoActivity activity;

    EditPhotoAdListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
    
}
