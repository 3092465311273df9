/*
 * Checks under Robolectric that the photo editor's banner is shown while a network is connected
 * and is hidden with its divider line when none is, and that back finishes the screen straight
 * away.
 */
package pic.scenery.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pic.scenery.frames.activity.EditPhotoActivity;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void bannerShowsOnlyOnlineAndTheUnfilledInterstitialNeverHoldsBack() {
        // Built with the connectivity manager as Robolectric starts it, so this screen sees a
        // connected network.
        EditPhotoActivity online = Robolectric.buildActivity(EditPhotoActivity.class).setup().get();
        assertEquals(View.VISIBLE, online.findViewById(R.id.adView).getVisibility());
        // The stand-in never fills, so back closes the screen with no ad in between.
        online.onBackPressed();
        assertTrue(online.isFinishing());

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what AppState.isNetworkAvailable reads as offline; only
        // activities built after this see it, so a second one is built.
        shadowOf(manager).setActiveNetworkInfo(null);
        EditPhotoActivity offline = Robolectric.buildActivity(EditPhotoActivity.class).setup().get();
        assertEquals(View.GONE, offline.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, offline.findViewById(R.id.viewLine).getVisibility());
    }
}
