/*
 * Tests ShareActivity, which shows the picture at AppState.savedImagePath and sends it to other
 * apps. setUp writes a 30x20 JPEG into the cache directory, stores its path and launches the
 * activity. share() resets toasts, clicks a share button and polls until either an activity start
 * or a toast appears, returning the started intent or null. Tests check a targeted send to an
 * installed package with the file Uri as the stream, a not-installed toast, a chooser wrapping
 * ACTION_SEND, and an image-not-found toast once the file is gone.
 */
package pic.scenery.frames;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pic.scenery.frames.activity.ShareActivity;
import pic.scenery.frames.utils.AppState;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The cache directory needs no storage setup; the activity reads the file only through
     * AppState.savedImagePath.
     */
    private final File picture = new File(context.getCacheDir(), "saved.jpg");
    private ShareActivity activity;

    @Before
    public void setUp() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        AppState.savedImagePath = picture.getPath();
        activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
    }

    private Intent share(int button) throws InterruptedException {
        // Without the reset, a toast from an earlier click would end the wait loop at once.
        ShadowToast.reset();
        activity.findViewById(button).performClick();
        Intent started = null;
        // Stops at the first of: a started activity, a toast, or about five seconds.
        for (int i = 0; i < 250 && started == null && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            started = shadowOf(activity).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void sendsThePictureToAnInstalledApp() throws Exception {
        // The preview shows the saved file, whose width is 30.
        assertEquals(30, ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imgFinalView)).getDrawable()).getBitmap().getWidth());
        PackageInfo info = new PackageInfo();
        info.packageName = "com.whatsapp";
        // Registers the package with the shadow package manager, so the button finds that app
        // installed.
        shadowOf(context.getPackageManager()).installPackage(info);
        Intent sent = share(R.id.imgShWt);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        assertEquals("com.whatsapp", sent.getPackage());
        // The stream extra is a file Uri pointing at the saved picture.
        assertEquals(Uri.fromFile(picture), sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void reportsMissingAppsAndPicturesAndOffersAChooser() throws Exception {
        // That button's app is not installed, so nothing starts and the toast names the app before
        // the not-installed text.
        assertNull(share(R.id.imgShFb));
        assertEquals("Facebook " + context.getString(R.string.msg_notInstalled), ShadowToast.getTextOfLatestToast());
        Intent chooser = share(R.id.imgShMore);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The More button wraps an ACTION_SEND intent in a chooser.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        picture.delete();
        // With the file deleted, even the chooser is refused and the image-not-found toast is
        // shown.
        assertNull(share(R.id.imgShMore));
        assertEquals(context.getString(R.string.msg_imgNotFound), ShadowToast.getTextOfLatestToast());
    }
}
