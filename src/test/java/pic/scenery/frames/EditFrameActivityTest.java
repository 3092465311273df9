/*
 * Drives the frame editor under Robolectric. The first test saves without a photo, takes a photo
 * through the pick, crop and edit results, adds an empty and then a red text sticker through the
 * text dialog, and saves to a JPEG before the share screen starts. The second test checks that the
 * save area's height follows the frame's aspect, and that choosing a frame bitmap clears the
 * stickers. Helpers find a view by its background colour, render a view to a bitmap and scan a
 * bitmap for red or visible pixels.
 */
package pic.scenery.frames;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import pic.scenery.frames.activity.EditFrameActivity;
import pic.scenery.frames.math.SandboxView;
import pic.scenery.frames.sticker.PhotoSortrView;
import pic.scenery.frames.utils.AppState;

@RunWith(RobolectricTestRunner.class)
public class EditFrameActivityTest {
	EditFrameActivity activity;
	ShadowActivity shadow;
	View area;
	PhotoSortrView stickers;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(EditFrameActivity.class).setup().get();
		shadow = shadowOf(activity);
		// Runs what setup posted to the main looper before the views are looked up.
		idle();
		area = activity.findViewById(R.id.relForSaveLast);
		// The sticker view is the first child of relSetSticker.
		stickers = (PhotoSortrView) ((ViewGroup) activity.findViewById(R.id.relSetSticker)).getChildAt(0);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	void click(int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/**
	 * Depth-first search for the first view whose background is a ColorDrawable of exactly that
	 * colour; the picker's red swatch is found this way.
	 */
	static View find(View v, int color) {
		if (v.getBackground() instanceof ColorDrawable && ((ColorDrawable) v.getBackground()).getColor() == color)
			return v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View f = find(((ViewGroup) v).getChildAt(i), color);
			if (f != null)
				return f;
		}
		return null;
	}

	static Bitmap draw(View v) {
		// Bitmap.createBitmap throws on a zero size, so the view must already be laid out.
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}

	static boolean has(Bitmap b, boolean red) {
		for (int x = 0; x < b.getWidth(); x++)
			for (int y = 0; y < b.getHeight(); y++) {
				int p = b.getPixel(x, y);
				// In red mode a pixel counts if red is above 200 and green below 60; otherwise any
				// pixel that is not fully transparent counts.
				if (red ? Color.red(p) > 200 && Color.green(p) < 60 : Color.alpha(p) > 0)
					return true;
			}
		return false;
	}

	@Test
	public void placesPhotoAndTextInTheFrameAndSavesForSharing() throws Exception {
		click(R.id.imgSave);
		// With no photo placed, save shows only this message.
		assertEquals(activity.getString(R.string.msg_setPhotoBeforeSave), ShadowToast.getTextOfLatestToast());

		File photo = new File(activity.getCacheDir(), "photo.png");
		// A solid blue photo, so blue can be looked for in the saved JPEG.
		Bitmap blue = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		blue.eraseColor(Color.BLUE);
		try (FileOutputStream out = new FileOutputStream(photo)) {
			blue.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		click(R.id.imgPhoto);
		Intent pick = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// Each result starts the next screen: the picked file starts the crop, and the crop's
		// result starts the photo editor.
		shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		Intent crop = shadow.getNextStartedActivity();
		assertEquals("pic.scenery.frames.activity.CropPhotoActivity", crop.getComponent().getClassName());
		shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("image-path", crop.getStringExtra("image-path")));
		Intent edit = shadow.getNextStartedActivity();
		assertEquals("pic.scenery.frames.activity.EditPhotoActivity", edit.getComponent().getClassName());
		shadow.receiveResult(edit, Activity.RESULT_OK, new Intent());
		idle();
		View placed = ((ViewGroup) activity.findViewById(R.id.relSetPhoto)).getChildAt(0);
		assertTrue(placed instanceof SandboxView);
		placed.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.photoBorder).getVisibility());

		click(R.id.imgText);
		ShadowDialog.getLatestDialog().findViewById(R.id.imgTextDone).performClick();
		// Done with empty text adds nothing visible.
		assertFalse(has(draw(stickers), false));

		click(R.id.imgText);
		Dialog text = ShadowDialog.getLatestDialog();
		((EditText) text.findViewById(R.id.edtTextForAdd)).setText("Hi");
		text.findViewById(R.id.txtFont3).performClick();
		text.findViewById(R.id.linChangeColor).performClick();
		idle();
		AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
		// Picks red, so the text's pixels can be told from the blue photo.
		find(picker.getWindow().getDecorView(), Color.RED).performClick();
		picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Color.RED, ((ColorDrawable) text.findViewById(R.id.txtSetTextColor).getBackground()).getColor());
		text.findViewById(R.id.imgTextDone).performClick();
		assertFalse(text.isShowing());
		assertTrue(has(draw(stickers), true));

		click(R.id.imgSave);
		File saved = new File(AppState.savedImagePath);
		// A timestamp-like numbered name inside a folder named after the app.
		assertTrue(saved.getName().matches("Image_\\d+\\.jpg"));
		assertEquals(activity.getString(R.string.app_name), saved.getParentFile().getName());
		Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
		assertEquals(area.getHeight(), jpeg.getHeight());
		int corner = jpeg.getPixel(jpeg.getWidth() / 4, jpeg.getHeight() / 4);
		// A quarter of the way in lands on the photo; JPEG is lossy, hence thresholds instead of
		// exact colours.
		assertTrue(Color.blue(corner) > 200 && Color.red(corner) < 60);
		assertTrue(has(jpeg, true));
		assertEquals("pic.scenery.frames.activity.ShareActivity", shadow.getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void sizesTheSaveAreaToTheFrameAspect() {
		int width = area.getWidth();
		// FrameLayoutListener on the first layout pass: frame_1 is 60x80
		assertEquals(width * 80 / 60, area.getHeight());

		// ColorDrawable reports an intrinsic size of -1, so a size is given here for the sticker
		// to have bounds.
		stickers.addSticker(activity, new ColorDrawable(Color.RED) {
			public int getIntrinsicWidth() { return 60; }
			public int getIntrinsicHeight() { return 60; }
		});
		assertTrue(has(draw(stickers), false));
		// A 100x50 frame bitmap gives the area half the width as height, and the stickers are
		// gone.
		EditFrameActivity.frameArray = new org.json.JSONArray();
		AppState.frameBitmap = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
		click(R.id.imgBackgound);
		shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent());
		idle();
		assertEquals(width / 2, area.getHeight());
		assertFalse(has(draw(stickers), false));

		AppState.frameBitmap = null;
		click(R.id.imgBackgound);
		// With no frame bitmap, the area goes back to the first frame's 80/60 aspect.
		EditFrameActivity.frameArray = null;
		shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent());
		idle();
		assertEquals(width * 80 / 60, area.getHeight());
	}
}
