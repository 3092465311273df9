/*
 * Tests LibraryActivity's grid of saved pictures, read from the app-named folder on external
 * storage. open(n) writes n 30x20 JPEGs named 0.jpg, 1.jpg and so on, launches the activity, and
 * waits until the recycler view has n children, or shows the no-image text when n is 0. Tests
 * cover opening a picture into ShareActivity through AppState.savedImagePath, long-press selection
 * with a counter and toggling taps, and delete confirmation whose checkbox stops later dialogs.
 * They also cover dragging to scroll, and the help dialog on an empty folder.
 */
package pic.scenery.frames;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import pic.scenery.frames.activity.LibraryActivity;
import pic.scenery.frames.activity.ShareActivity;
import pic.scenery.frames.utils.AppState;

@RunWith(RobolectricTestRunner.class)
public class LibraryActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same folder EditPhotoActivity saves into when Done is pressed in editor mode.
     */
    private final File dir = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name));
    private LibraryActivity activity;
    private ViewGroup grid;

    private void open(int pictures) throws Exception {
        // mkdirs is needed so both the writes below and an empty-folder run have the folder to
        // list.
        dir.mkdirs();
        for (int i = 0; i < pictures; i++) {
            Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
            // Shifting 0x50 by 8*i bits gives pictures 0, 1 and 2 distinct blue, green and red
            // components over an opaque base.
            bitmap.eraseColor(0xff000000 | (0x50 << (8 * i)));
            try (FileOutputStream out = new FileOutputStream(new File(dir, i + ".jpg"))) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        activity = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        grid = activity.findViewById(R.id.recycler_view);
        // With zero pictures there are no children to wait for, so the wait also needs the
        // no-image text to show.
        await(() -> grid.getChildCount() == pictures && (pictures > 0 || shown(R.id.txtNoImageSaved)));
    }

    /**
     * Polls up to 250 times at 20 ms, idling the looper each round, and fails if the condition
     * never holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private String count() {
        return ((TextView) activity.findViewById(R.id.txt_selectedST)).getText().toString();
    }

    /**
     * Returns the latest alert dialog, which is a previously shown one when the click opens none;
     * tests use this to detect that no new confirmation appeared.
     */
    private AlertDialog delete() {
        activity.findViewById(R.id.img_deleteST).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Idles after the click so work the button posts to the main looper runs before the
     * assertions.
     */
    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensAndDeletesSavedPictures() throws Exception {
        open(3);
        // Outside selection mode a tap opens ShareActivity and records the picture's path in
        // AppState.
        grid.getChildAt(1).performClick();
        assertEquals(ShareActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        String tapped = AppState.savedImagePath;

        // A long press enters selection mode with item 0; the tap on item 2 adds it, making the
        // count 2.
        grid.getChildAt(0).performLongClick();
        grid.getChildAt(2).performClick();
        assertEquals("2", count());
        AlertDialog confirm = delete();
        ((CheckBox) shadowOf(confirm).getView()).setChecked(true);
        press(confirm, AlertDialog.BUTTON_POSITIVE);
        // Items 0 and 2 went: the one left is the tapped second picture.
        assertArrayEquals(new String[] {new File(tapped).getName()}, dir.list());
        // The grid drops the deleted items, and the selection toolbar is hidden after deleting.
        assertEquals(1, grid.getChildCount());
        assertFalse(shown(R.id.layout_selectiontoolbar));
        assertEquals(context.getString(R.string.msgDaletePhotoSucessfully), ShadowToast.getTextOfLatestToast());

        grid.getChildAt(0).performLongClick();
        // With the box ticked, delete opens no new dialog and removes the selected picture at
        // once, emptying the folder.
        assertSame(confirm, delete());
        assertEquals(0, dir.list().length);
        assertTrue(shown(R.id.txtNoImageSaved));
    }

    /**
     * Each event is timed now and dispatched to the grid directly; idling afterwards lets the
     * scroll settle before the next event.
     */
    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aDragBringsTheLastPictureIntoViewAndATapOpensIt() throws Exception {
        open(14);
        View last = grid.getChildAt(13);
        // Fourteen pictures overflow the grid, so the last one starts below its visible area.
        assertTrue(last.getTop() >= grid.getHeight());
        touch(MotionEvent.ACTION_DOWN, 10, grid.getHeight() - 10);
        // Moves in 50-pixel steps from near the bottom to beyond the top, so the drag goes further
        // than the content can scroll.
        for (int y = grid.getHeight() - 60; y > -grid.getHeight(); y -= 50) {
            touch(MotionEvent.ACTION_MOVE, 10, y);
        }
        touch(MotionEvent.ACTION_UP, 10, -grid.getHeight());
        // Clamped at the last row: its bottom is the grid's bottom.
        assertEquals(grid.getHeight(), last.getBottom() - grid.getScrollY());
        // The drag must not count as a tap on any picture.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The centre of the last item in content coordinates, converted to touch coordinates by
        // subtracting the scroll offset.
        float x = (last.getLeft() + last.getRight()) / 2f, y = (last.getTop() + last.getBottom()) / 2f - grid.getScrollY();
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        assertEquals(ShareActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The opened path names the same file as the 14th entry of the folder listing.
        assertEquals(dir.list()[13], new File(AppState.savedImagePath).getName());
    }

    @Test
    public void tapsToggleWhileSelectingAndBackClearsTheSelection() throws Exception {
        open(3);
        grid.getChildAt(0).performLongClick();
        grid.getChildAt(1).performClick();
        // A second tap on the same item unselects it, leaving only item 0 and a count of 1.
        grid.getChildAt(1).performClick();
        assertEquals("1", count());
        // Taps during selection only toggle items; they start nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(grid.getChildAt(0).isActivated());
        assertFalse(grid.getChildAt(1).isActivated());

        // Back clears the selection and restores the default toolbar. After that a tap opens a
        // picture again, and a new long press starts the count back at 1.
        activity.findViewById(R.id.img_backST).performClick();
        assertTrue(shown(R.id.layout_defaulttoolbar));
        assertFalse(grid.getChildAt(0).isActivated());
        grid.getChildAt(1).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        grid.getChildAt(2).performLongClick();
        assertEquals("1", count());
    }

    @Test
    public void deleteAsksAgainUntilTheBoxIsTicked() throws Exception {
        open(3);
        grid.getChildAt(0).performLongClick();
        AlertDialog first = delete();
        // Cancelling deletes nothing.
        press(first, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(3, dir.list().length);
        AlertDialog second = delete();
        // The box was not ticked, so delete builds a fresh dialog each time.
        assertNotSame(first, second);
        press(second, AlertDialog.BUTTON_POSITIVE);
        // Confirming without the tick still deletes the one selected picture.
        assertEquals(2, dir.list().length);
        grid.getChildAt(0).performLongClick();
        // Still unticked, so a later delete asks again with a new dialog.
        assertNotSame(second, delete());
    }

    @Test
    public void emptyFolderShowsNoImageTextAndHelpStopsOnceTicked() throws Exception {
        open(0);
        // On an empty folder the help dialog is shown as the screen opens.
        AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(help.isShowing());
        ((CheckBox) shadowOf(help).getView()).setChecked(true);
        press(help, AlertDialog.BUTTON_POSITIVE);
        assertFalse(help.isShowing());
        Robolectric.buildActivity(LibraryActivity.class).setup();
        // After the tick, a fresh LibraryActivity shows no new dialog, so the latest dialog is
        // still the old one.
        assertSame(help, ShadowAlertDialog.getLatestAlertDialog());
    }
}
