/*
 * Robolectric tests drive EditPhotoActivity through its galleries and buttons, with the photo
 * shared through AppState.editedBitmap. open() seeds a 16x12 bitmap filled with ORIGINAL, then
 * launches the activity with KEY_EDITOR. tap() simulates a gallery item click, shown() pumps the
 * main looper until the activity swaps in a new bitmap, and assertRgb() compares channels within a
 * tolerance. The first test covers an effect, an overlay, undo, and Done returning RESULT_OK. The
 * second covers Done in editor mode: it writes a JPEG under the app-named folder, hands it to the
 * media scanner and starts ShareActivity.
 */
package pic.scenery.frames;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.widget.Gallery;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import pic.scenery.frames.activity.EditPhotoActivity;
import pic.scenery.frames.activity.ShareActivity;
import pic.scenery.frames.utils.AppState;

@RunWith(RobolectricTestRunner.class)
public class EditPhotoActivityTest {

	/**
	 * Colour of every seeded pixel; later expectations are either this value or values derived
	 * from its channels 30, 120 and 200.
	 */
	private static final int ORIGINAL = Color.rgb(30, 120, 200);

	private EditPhotoActivity open(boolean fromEditor) {
		// The bitmap is placed in AppState before setup() runs the activity lifecycle, so the
		// screen opens on this known photo.
		AppState.editedBitmap = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888);
		AppState.editedBitmap.eraseColor(ORIGINAL);
		Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), EditPhotoActivity.class);
		// KEY_EDITOR true selects the save-and-share path of Done tested below; false selects the
		// return-a-result path.
		return Robolectric.buildActivity(EditPhotoActivity.class, intent.putExtra("KEY_EDITOR", fromEditor))
				.setup().get();
	}

	private static void tap(Gallery gallery, int position) {
		// The item view comes from the adapter, not from the gallery's laid-out children, and the
		// position doubles as the item id.
		gallery.performItemClick(gallery.getAdapter().getView(position, null, gallery), position, position);
	}

	/**
	 * Also used by ImageModelTest through a static import; a tolerance of 0 demands an exact
	 * channel match.
	 */
	static void assertRgb(double r, double g, double b, int pixel, double tolerance) {
		assertEquals(r, Color.red(pixel), tolerance);
		assertEquals(g, Color.green(pixel), tolerance);
		assertEquals(b, Color.blue(pixel), tolerance);
	}

	/**
	 * Polls up to 250 times at 20 ms (about five seconds) for AppState.editedBitmap to become a
	 * different object, idling the main looper each round so posted results are delivered. On
	 * timeout it does not fail; it samples whatever bitmap is there at (5,5), inside the 16x12
	 * image.
	 */
	private static int shown() throws InterruptedException {
		Bitmap before = AppState.editedBitmap;
		for (int i = 0; i < 250 && AppState.editedBitmap == before; i++) {
			shadowOf(getMainLooper()).idle();
			Thread.sleep(20);
		}
		return AppState.editedBitmap.getPixel(5, 5);
	}

	@Test
	public void effectOverlayUndoAndDoneReturnTheEditedPhoto() throws Exception {
		EditPhotoActivity activity = open(false);
		Gallery effects = activity.findViewById(R.id.gallryEffect), overlays = activity.findViewById(R.id.gallryOvetly);
		activity.findViewById(R.id.imgSetEffect).performClick();
		assertTrue(effects.isShown());

		tap(effects, 0);
		// Effect 0 turns (30,120,200) into (225,135,55), which is 255 minus each channel.
		assertRgb(225, 135, 55, shown(), 0);

		activity.findViewById(R.id.imgSetOverlays).performClick();
		assertTrue(overlays.isShown() && !effects.isShown());
		tap(overlays, 2);
		// Read straight after the tap without shown(), so the overlay is expected to be applied
		// without waiting on the looper.
		int tinted = AppState.editedBitmap.getPixel(5, 5);
		int box = BitmapFactory.decodeResource(activity.getResources(), R.drawable.wall3box).getPixel(0, 0);
		// The expected colour is the wall3box corner pixel blended over the original at alpha
		// 70/255 (about 0.275). Each channel is orig + (box - orig) * a; for example, red is 30 +
		// (boxRed - 30) * 0.275. The blend base is ORIGINAL, not the effect's output, and a
		// tolerance of 2 absorbs rounding.
		double a = 70 / 255.0;
		assertRgb(30 + (Color.red(box) - 30) * a, 120 + (Color.green(box) - 120) * a, 200 + (Color.blue(box) - 200) * a,
				tinted, 2);

		activity.findViewById(R.id.imgSetUndo).performClick();
		// Undo brings back the exact seeded colour.
		assertEquals(ORIGINAL, AppState.editedBitmap.getPixel(5, 5));

		tap(overlays, 2);
		activity.findViewById(R.id.imgSetDone).performClick();
		// Outside editor mode, Done reports RESULT_OK, finishes, and leaves the tinted bitmap in
		// AppState for the caller.
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
		assertEquals(tinted, AppState.editedBitmap.getPixel(5, 5));
	}

	@Test
	public void doneFromEditorSavesJpegAndShares() {
		// Storage is marked mounted so the save path can write under the external storage
		// directory.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		EditPhotoActivity activity = open(true);
		activity.findViewById(R.id.imgSetDone).performClick();

		File saved = new File(AppState.savedImagePath);
		assertEquals(new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name)),
				saved.getParentFile());
		// The file name is Image_ followed by digits, with a .jpg extension.
		assertTrue(saved.getName().matches("Image_\\d+\\.jpg"));
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
		Bitmap read = BitmapFactory.decodeFile(saved.getPath());
		assertEquals(16, read.getWidth());
		// JPEG is lossy, so the decoded colour is allowed to drift by 3 per channel.
		assertRgb(30, 120, 200, read.getPixel(5, 5), 3);
		assertEquals(ShareActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// In editor mode Done moves on to sharing instead of finishing.
		assertFalse(activity.isFinishing());
	}
}
