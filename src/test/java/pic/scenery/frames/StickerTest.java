/*
 * Robolectric tests that drive a PhotoSortrView with synthetic touch events and check both what it
 * draws and whether it shows the border layout. setUp lays the view out at 400x400, hides the
 * border and adds one red 100x60 sticker; each test then sends events built by touch and reads
 * single pixels through at.
 */
package pic.scenery.frames;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pic.scenery.frames.sticker.PhotoSortrView;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {
	Context context;
	RelativeLayout border;
	PhotoSortrView view;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		border = new RelativeLayout(context);
		view = new PhotoSortrView(context, null, border);
		view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 400, 400);
		// Hidden first, so a test can tell whether a touch on a sticker made the border visible.
		border.setVisibility(View.INVISIBLE);
		// 100x60 at the middle (200, 200): x 150..250, y 170..230
		view.addSticker(context, solid(Color.RED));
	}

	BitmapDrawable solid(int color) {
		Bitmap b = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		return new BitmapDrawable(context.getResources(), b);
	}

	/**
	 * Builds one event with a pointer per x,y pair in xy (ids 0, 1, ...) and returns whether the
	 * view consumed it; a pointer index must already be packed into action.
	 */
	static boolean touch(View v, int action, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			p[i] = new MotionEvent.PointerProperties();
			p[i].id = i;
			p[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			c[i] = new MotionEvent.PointerCoords();
			c[i].x = xy[2 * i];
			c[i].y = xy[2 * i + 1];
			c[i].pressure = 1;
		}
		return v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, p, c, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	/**
	 * Draws into a fresh transparent bitmap, so a pixel that no sticker covers reads 0.
	 */
	int at(int x, int y) {
		Bitmap b = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(b));
		return b.getPixel(x, y);
	}

	@Test
	public void dragsOnlyTheTopStickerUnderTheFinger() {
		view.addSticker(context, solid(Color.GREEN));
		// (10,10) lies outside the red sticker's 150..250 by 170..230, so the down is refused and
		// the border stays hidden.
		assertFalse(touch(view, MotionEvent.ACTION_DOWN, 10, 10));
		assertEquals(View.INVISIBLE, border.getVisibility());

		// Inside both stickers; green was added last, so it is on top and is the one moved.
		assertTrue(touch(view, MotionEvent.ACTION_DOWN, 240, 225));
		touch(view, MotionEvent.ACTION_MOVE, 340, 325);
		touch(view, MotionEvent.ACTION_UP, 340, 325);
		assertEquals(View.VISIBLE, border.getVisibility());
		// Moved by (100,100), green now spans 250..350 by 270..330, so x 355 is past its right
		// edge.
		assertEquals(Color.GREEN, at(300, 300));
		assertEquals(Color.RED, at(200, 200));
		assertEquals(0, at(355, 300));
	}

	@Test
	public void pinchScalesWithinLimitsTurnsAndHitsTheTurnedShape() {
		// Pointer index 1 goes into the action bits, marking the second finger as the one going
		// down.
		int second = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		assertTrue(touch(view, MotionEvent.ACTION_DOWN, 170, 200));
		// Fingers 60 apart at the sticker's middle row.
		touch(view, second, 170, 200, 230, 200);
		// fingers 400 apart would be scale 6.7: StickerLimits.MAX_SIZE 250 keeps it 250x150
		touch(view, MotionEvent.ACTION_MOVE, 0, 200, 400, 200);
		// Capped at 250x150 around (200,200) it spans 75..325 by 125..275, so 80 and 130 fall
		// inside while 70 and 120 fall outside.
		assertEquals(Color.RED, at(80, 200));
		assertEquals(0, at(70, 200));
		assertEquals(Color.RED, at(200, 130));
		assertEquals(0, at(200, 120));

		// fingers 120 apart, upright: scale 2 turned 90 degrees, so 120 wide and 200 high
		touch(view, MotionEvent.ACTION_MOVE, 200, 140, 200, 260);
		touch(view, MotionEvent.ACTION_UP, 200, 140);
		// Turned, it spans 140..260 by 100..300, so 145 is inside and 135 is outside.
		assertEquals(Color.RED, at(200, 105));
		assertEquals(Color.RED, at(145, 200));
		assertEquals(0, at(135, 200));

		// x 120 is within the unturned 200x120 width (100..300) but outside the turned 140..260,
		// so the down misses.
		assertFalse(touch(view, MotionEvent.ACTION_DOWN, 120, 200));
		assertTrue(touch(view, MotionEvent.ACTION_DOWN, 200, 105));
	}
}
