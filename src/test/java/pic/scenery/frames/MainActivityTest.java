/*
 * Walks MainActivity's menu in one test. Start and Library launch their activities, and Editor
 * runs pick, then crop, then EditPhotoActivity in editor mode. Rate and More ask through alert
 * dialogs, and Help swaps the help panel for the menu. Back shows an exit dialog listing the apps
 * from the test server's app list. next() reads the short class name of the next started intent;
 * answer() clicks a button on the latest alert dialog and idles the looper. idleUntil() polls like
 * the other tests' helpers but does not assert at the end.
 */
package pic.scenery.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import pic.scenery.frames.activity.MainActivity;
import pic.scenery.frames.utils.AppState;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Store page prefix; the expectations append a package name to it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    private static String next(ShadowActivity shadow) {
        // Short class names are relative to the app package, hence the leading dot in the
        // expectations.
        return shadow.getNextStartedActivity().getComponent().getShortClassName();
    }

    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * No assertion after the loop; the caller's next assertions catch a timeout.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void mainScreenOpensEachEntryAndExitsOnYes() throws Exception {
        // The server must run so the activity's background download can fill AppState.appList,
        // which starts empty here.
        ServerSupport.start();
        AppState.appList = new JSONArray();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.rlStart).performClick();
        assertEquals(".activity.EditFrameActivity", next(shadow));
        activity.findViewById(R.id.rlLibrary).performClick();
        assertEquals(".activity.LibraryActivity", next(shadow));

        // Editor: pick, crop, then the photo editor (as the editor) with the cropped photo.
        activity.findViewById(R.id.rlEditor).performClick();
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // A real 40x30 PNG in the files directory, returned as a file Uri, stands as the picked
        // image.
        File picked = new File(activity.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadow.getNextStartedActivity();
        assertEquals(".activity.CropPhotoActivity", crop.getComponent().getShortClassName());
        String path = crop.getStringExtra("image-path");
        // The crop result echoes the image-path extra the crop intent carried, so the editor loads
        // the picked file.
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("image-path", path));
        Intent editor = shadow.getNextStartedActivity();
        assertEquals(".activity.EditPhotoActivity", editor.getComponent().getShortClassName());
        assertTrue(editor.getBooleanExtra("KEY_EDITOR", false));
        // Width 40 matches the picked PNG, showing the editor bitmap came from that file.
        assertEquals(40, AppState.editedBitmap.getWidth());

        // Rate: Yes opens this app's store page.
        activity.findViewById(R.id.rlRate).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent rate = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The store page uses the app's own package name.
        assertEquals(STORE + "pic.scenery.frames", rate.getDataString());
        // More apps: No only closes the question.
        activity.findViewById(R.id.imgMore).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
        // The negative answer only closes the dialog; nothing is started.
        assertNull(shadow.getNextStartedActivity());

        // Help replaces the menu; the cross brings it back.
        activity.findViewById(R.id.txtHelp).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relHelp).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.relMenu).getVisibility());
        activity.findViewById(R.id.relCross).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.relHelp).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relMenu).getVisibility());

        // Back: the exit dialog lists the two served apps once the download is in.
        idleUntil(() -> AppState.appList.length() == 2);
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        ListView list = (ListView) exit.findViewById(R.id.listAdApp);
        // Lays out the list rows so getChildAt returns real row views.
        shadowOf(list).populateItems();
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getChildAt(1);
        assertEquals("Orange Collage", ((TextView) row.findViewById(R.id.txtAdAppTitle)).getText().toString());
        ImageView logo = (ImageView) row.findViewById(R.id.imgAdAppLogo);
        // Logos load asynchronously, so the test waits for a drawable, then checks one pixel
        // against the served icon's colour.
        idleUntil(() -> logo.getDrawable() != null);
        assertEquals(0xffee8822, ((BitmapDrawable) logo.getDrawable()).getBitmap().getPixel(24, 24));
        // A row asks before opening its store page (package from the row).
        list.performItemClick(row, 1, 1);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(STORE + "pic.orange.collage", shadow.getNextStartedActivity().getDataString());

        // No closes the exit dialog and keeps the activity; a second back followed by Yes finishes
        // it.
        exit.findViewById(R.id.cadbtnNo).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        exit.findViewById(R.id.cadbtnYes).performClick();
        assertTrue(activity.isFinishing());
    }
}
