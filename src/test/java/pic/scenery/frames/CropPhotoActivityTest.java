/*
 * Tests the crop screen on a 300x200 PNG whose pixels encode their own coordinates, written to a
 * temporary file and opened through the intent extras. The default crop area, turning the picture
 * right, saving the area back over the same file, cancelling and dragging are each checked. Every
 * start waits through area() until exactly one crop area exists, since the screen sets it up off
 * the main thread.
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
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pic.scenery.frames.activity.CropPhotoActivity;
import pic.scenery.frames.crop.CropImageView;

@RunWith(RobolectricTestRunner.class)
public class CropPhotoActivityTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Every pixel of the 300x200 picture tells where it is. */
	private static int at(int x, int y) {
		// Red holds the low byte of x, green y and blue the high byte of x, which for x below 300
		// is 0 or 1; at(280, 10) gives rgb(24, 10, 1).
		return Color.rgb(x & 255, y, x >> 8);
	}

	private File picture() throws Exception {
		int[] pixels = new int[300 * 200];
		for (int i = 0; i < pixels.length; i++) {
			// Pixels are row-major with width 300, so i % 300 is x and i / 300 is y.
			pixels[i] = at(i % 300, i / 300);
		}
		File file = tmp.newFile("photo.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the saved crop can be compared pixel for pixel with at().
			Bitmap.createBitmap(pixels, 300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	private CropPhotoActivity start(File file, int aspectX, int aspectY) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropPhotoActivity.class)
				.putExtra("image-path", file.getPath()).putExtra("scale", true)
				.putExtra("aspectX", aspectX).putExtra("aspectY", aspectY);
		CropPhotoActivity activity = Robolectric.buildActivity(CropPhotoActivity.class, intent).setup().get();
		area(activity);
		return activity;
	}

	/** Waits for the crop area (face detection runs off the main thread) and returns it. */
	private static Rect area(Activity activity) throws Exception {
		CropImageView view = activity.findViewById(R.id.cropImage);
		// Up to 250 rounds of 20 ms, about five seconds; idling the main looper runs results
		// posted back to it.
		for (int i = 0; i < 250 && view.cropAreas.isEmpty(); i++) {
			shadowOf(getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertEquals(1, view.cropAreas.size());
		return view.cropAreas.get(0).getCropRect();
	}

	@Test
	public void turnedAreaIsWrittenBackAndCancelLeavesTheFile() throws Exception {
		File file = picture();
		CropPhotoActivity activity = start(file, 0, 0);
		// With no aspect the area is a square of four fifths of the short side, 160, centred: (300
		// - 160) / 2 = 70 and (200 - 160) / 2 = 20.
		assertEquals(new Rect(70, 20, 230, 180), area(activity));

		activity.findViewById(R.id.cropRight).performClick();
		CropImageView view = activity.findViewById(R.id.cropImage);
		Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
		assertEquals(200, shown.getWidth());
		assertEquals(300, shown.getHeight());
		// The turned picture is 200x300; the old bottom 180 becomes the left edge 200 - 180 = 20
		// and the old left 70 the top.
		assertEquals(new Rect(20, 70, 180, 230), area(activity));

		activity.findViewById(R.id.cropDone).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals(file.getPath(), shadowOf(activity).getResultIntent().getStringExtra("image-path"));
		Bitmap saved = BitmapFactory.decodeFile(file.getPath());
		// Only the area is saved, 160 by 160, over the original file.
		assertEquals(160, saved.getWidth());
		assertEquals(160, saved.getHeight());
		// Turned right, picture pixel (x, y) shows the original's (y, 199 - x); the area starts at (20, 70).
		for (int i = 0; i < 160; i += 53) {
			// Saved (i, i) is turned (20 + i, 70 + i), which shows original (70 + i, 179 - i); i
			// runs 0, 53, 106, 159.
			assertEquals(at(70 + i, 179 - i), saved.getPixel(i, i));
		}

		byte[] before = Files.readAllBytes(file.toPath());
		activity = start(file, 0, 0);
		activity.findViewById(R.id.cropCancel).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
		// Cancel leaves the file byte for byte as it was.
		assertArrayEquals(before, Files.readAllBytes(file.toPath()));
	}

	@Test
	public void defaultAreaIsFourFifthsOfTheShortSideInTheAspectAsked() throws Exception {
		File file = picture();
		// 4:3 gives 160x120 centred at (70, 40); 1:2 gives 80x160, so its left is (300 - 80) / 2 =
		// 110.
		assertEquals(new Rect(70, 40, 230, 160), area(start(file, 4, 3)));
		assertEquals(new Rect(110, 20, 190, 180), area(start(file, 1, 2)));
	}

	@Test
	public void draggedAreaStaysWithinThePicture() throws Exception {
		CropPhotoActivity activity = start(picture(), 0, 0);
		CropImageView view = activity.findViewById(R.id.cropImage);
		drag(view, 2000, 2000);
		// The area stops at the picture's edges: 300 - 160 = 140 and 200 - 160 = 40; dragging back
		// stops it at the origin.
		assertEquals(new Rect(140, 40, 300, 200), area(activity));
		drag(view, -2000, -2000);
		assertEquals(new Rect(0, 0, 160, 160), area(activity));
	}

	/** Drags from the middle of the selected area by (dx, dy) screen pixels. */
	private static void drag(CropImageView view, float dx, float dy) {
		RectF rect = new RectF(view.cropAreas.get(0).getCropRect());
		// The image matrix maps picture coordinates to the view's, so the touch lands on the
		// area's centre on screen.
		view.getImageMatrix().mapRect(rect);
		float x = rect.centerX(), y = rect.centerY();
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
	}

}
