/*
 * Tests FrameActivity's grid of frame tiles, whose image URLs come from a JSON array stored under
 * Q_ARRAY_SET in default SharedPreferences and are loaded through Universal Image Loader. open()
 * clears the loader's memory cache and pauses it so tiles stay in their loading state. It then
 * stores a two-entry list against the given base, launches the activity and waits for two grid
 * children. Resuming the loader, mid-test or in @After, lets the tiles finish. Tests cover a tap
 * on a still-loading tile, a tap on a loaded tile, a dead server, and a null frameArray.
 */
package pic.scenery.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import pic.scenery.frames.activity.FrameActivity;
import pic.scenery.frames.utils.AppState;

@RunWith(RobolectricTestRunner.class)
public class FrameActivityTest {

	private FrameActivity activity;
	private GridView grid;

	private void open(String base) {
		// Without this, bitmaps cached by an earlier test could fill the tiles at once and the
		// loading-state check would not hold.
		ImageLoader.getInstance().clearMemoryCache();
		ImageLoader.getInstance().pause(); // tiles stay loading until resume()
		// Cleared so the later size check reads only the frame picked in this test.
		AppState.frameBitmap = null;
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("Q_ARRAY_SET",
				"[{\"img_url\":\"" + base + "/frame_red.png\"},{\"img_url\":\"" + base + "/frame_blue.png\"}]").commit();
		activity = Robolectric.buildActivity(FrameActivity.class).setup().get();
		grid = activity.findViewById(R.id.gridview);
		waitFor(() -> grid.getChildCount() == 2);
	}

	@After
	public void resume() {
		ImageLoader.getInstance().resume();
	}

	/**
	 * Polls up to 250 times at 20 ms, idling the main looper each round, and fails if the
	 * condition is still false. InterruptedException is wrapped because the helper declares no
	 * checked exception.
	 */
	private static void waitFor(BooleanSupplier done) {
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		assertTrue(done.getAsBoolean());
	}

	private boolean loaded(int position) {
		// A tile counts as loaded once its progress view is GONE. With the server down the spinner
		// also goes, so this marks the end of the attempt, not its success.
		return grid.getChildAt(position).findViewById(R.id.progress).getVisibility() == View.GONE;
	}

	private void tap(int position) {
		grid.performItemClick(grid.getChildAt(position), position, position);
	}

	@Test
	public void tapOnLoadedTileReturnsThatFrame() {
		open(ServerSupport.start());
		// The loader is still paused here, so the tap only shows the please-wait toast.
		tap(1);
		assertEquals(activity.getString(R.string.msg_pleasewait), ShadowToast.getTextOfLatestToast());

		resume();
		waitFor(() -> loaded(0) && loaded(1));
		tap(1);
		waitFor(activity::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		Bitmap frame = AppState.frameBitmap;
		// Size and sampled colour of the served blue frame, showing that the bitmap handed back is
		// the tapped tile's image.
		assertEquals(60, frame.getWidth());
		assertEquals(90, frame.getHeight());
		assertEquals(0xFF2244CC, frame.getPixel(1, 45));
	}

	@Test
	public void tapWithServerDownSaysImageNeedsNetwork() {
		open(ServerSupport.down());
		resume();
		waitFor(() -> loaded(0));
		tap(0);
		// A tile whose image could not be fetched answers a tap with the needs-network toast and
		// leaves the activity open.
		waitFor(() -> activity.getString(R.string.msg_imgNotFoundNeedNet).equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void firstVisitWithNoStoredListOpensAnEmptyGrid() {
		// frameArray is static, so it is nulled to mimic a first visit; this test stores no list,
		// and the grid opens with zero items.
		FrameActivity.frameArray = null;
		activity = Robolectric.buildActivity(FrameActivity.class).setup().get();
		assertEquals(0, ((GridView) activity.findViewById(R.id.gridview)).getCount());
	}
}
