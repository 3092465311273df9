/*
 * Checks ImageModel's pixel filters on tiny 8x4 bitmaps built by halves(), which hold one colour
 * in columns 0-3 and another in 4-7. at() asserts that a result kept the 8x4 size, then samples
 * row 1 at a chosen column. The tests cover per-channel point filters with clamping, colour mixes
 * built on a grey value, and convolution kernels, where columns 3 and 4 straddle the colour
 * boundary.
 */
package pic.scenery.frames;

import static org.junit.Assert.*;
import static pic.scenery.frames.EditPhotoActivityTest.assertRgb;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pic.scenery.frames.model.ImageModel;

@RunWith(RobolectricTestRunner.class)
public class ImageModelTest {

	private final ImageModel model = new ImageModel();

	// 8x4: columns 0-3 left, 4-7 right.
	private static Bitmap halves(int left, int right) {
		Bitmap b = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
		b.eraseColor(left);
		for (int x = 4; x < 8; x++) {
			for (int y = 0; y < 4; y++) {
				b.setPixel(x, y, right);
			}
		}
		return b;
	}

	/**
	 * Every filter must return a bitmap of the input's size; row 1 is sampled because it is an
	 * interior row.
	 */
	private static int at(Bitmap b, int x) {
		assertEquals(8, b.getWidth());
		assertEquals(4, b.getHeight());
		return b.getPixel(x, 1);
	}

	@Test
	public void pointFiltersWorkPerChannelAndClamp() {
		Bitmap src = halves(Color.rgb(200, 100, 10), Color.rgb(128, 64, 0));
		// Negative: 255-200=55, 255-100=155, 255-10=245.
		assertRgb(55, 155, 245, at(model.applyNegative(src), 0), 0);
		// The negative keeps the source alpha of 128.
		assertEquals(128, Color.alpha(at(model.applyNegative(halves(0x80c86400, 0)), 0)));
		// Brightness adds 80 per channel and clamps: 200+80=280 becomes 255, 100 becomes 180, 10
		// becomes 90.
		assertRgb(255, 180, 90, at(model.applyBrightness(src, 80), 0), 0);
		// On column 4's (128,64,0), factors (0,255,0) zero red and keep green at 64; the next line
		// keeps only red of (200,100,10).
		assertRgb(0, 64, 0, at(model.applyColorFilter(src, 0, 255, 0), 4), 0);
		assertRgb(200, 0, 0, at(model.applyColorFilter(src, 255, 0, 0), 0), 0);
		// Depth 64 rounds each channel down to a multiple of 64: 200 to 192, 100 to 64, 10 to 0.
		assertRgb(192, 64, 0, at(model.applyColorDepth(src, 64), 0), 0);
		int contrast = at(model.applyContrast(src, 70), 0);
		// Only the direction is checked: contrast pushes red above 200 and green below 100, and
		// blue stays 0.
		assertTrue(Color.red(contrast) > 200 && Color.green(contrast) < 100 && Color.blue(contrast) == 0);
		int gamma = at(model.applyGamma(src, 1.8, 1.8, 1.8), 4);
		// Gamma 1.8 brightens the nonzero channels of (128,64,0) and leaves 0 at 0.
		assertTrue(Color.red(gamma) > 128 && Color.green(gamma) > 64 && Color.blue(gamma) == 0);
		// Boost 2 doubles green from 100 to 200 and leaves red and blue unchanged.
		assertRgb(200, 200, 10, at(model.applyChannelBoost(src, 2), 0), 0);
		assertRgb(255, 139, 10, at(model.applyHighlight(src, 1), 0), 0);
	}

	@Test
	public void colourMixesFollowTheGrey() {
		Bitmap src = halves(Color.rgb(200, 100, 10), Color.rgb(90, 90, 90));
		int grey = at(model.applyGrayscale(src), 0);
		assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
		// Luma weights: 0.299*200 + 0.587*100 + 0.114*10 = 119.64, matched within 1.
		assertEquals(0.299 * 200 + 0.587 * 100 + 0.114 * 10, Color.red(grey), 1);
		int sepia = at(model.applySepia(src), 4);
		// Sepia of a neutral grey orders the channels red > green > blue.
		assertTrue(Color.red(sepia) > Color.green(sepia) && Color.green(sepia) > Color.blue(sepia));
		assertRgb(105, 96, 91, at(model.applyToning(src, 10, 1.5, 0.6, 0.12), 4), 1);
		// Saturation leaves the (90,90,90) grey unchanged but drives (200,100,10) to full red and
		// zero blue.
		assertRgb(90, 90, 90, at(model.applySaturation(src, 100), 4), 1);
		int saturated = at(model.applySaturation(src, 100), 0);
		assertTrue(Color.red(saturated) == 255 && Color.blue(saturated) == 0);
		// Shading grey 90 with cyan removes red and keeps 90 in green and blue.
		assertRgb(0, 90, 90, at(model.applyShading(src, Color.CYAN), 4), 1);
		assertRgb(90, 90, 90, at(model.applyHue(src, 100), 4), 1);
		// A hue shift of 120 turns pure red into pure green, while grey is unaffected by hue.
		assertRgb(0, 255, 0, at(model.applyHue(halves(Color.RED, Color.RED), 120), 0), 1);
	}

	@Test
	public void kernelsSmoothSharpenAndReliefEdges() {
		Bitmap src = halves(Color.rgb(40, 40, 40), Color.rgb(220, 220, 220));
		// Kinds 1 to 3 at size 1 mix colours across the column 3/4 boundary but leave flat column
		// 0 at 40.
		for (int kind = 1; kind <= 3; kind++) {
			Bitmap blur = model.applyKernelEffect(src, kind, 1);
			assertTrue(Color.red(at(blur, 3)) > 40 && Color.red(at(blur, 4)) < 220);
			assertRgb(40, 40, 40, at(blur, 0), 0);
		}
		int smooth = at(model.applySmooth(src), 3);
		// Expected 40 + 180*3/13 ≈ 81.5: of the weights summing to 13 around column 3, the test
		// expects 3 to fall on the bright column.
		assertEquals(40 + 180 * 3 / 13.0, Color.green(smooth), 1);
		for (Bitmap sharp : new Bitmap[] { model.applySharpen(src), model.applyMeanRemoval(src) }) {
			// Sharpen and mean removal overshoot at the edge, clamping to 0 on the dark side and
			// 255 on the bright side; far column 7 stays 220.
			assertRgb(0, 0, 0, at(sharp, 3), 0);
			assertRgb(255, 255, 255, at(sharp, 4), 0);
			assertRgb(220, 220, 220, at(sharp, 7), 0);
		}
		// Emboss leaves flat areas at their value and lifts the dark edge column.
		assertRgb(40, 40, 40, at(model.applyEmboss(src), 0), 0);
		assertTrue(Color.red(at(model.applyEmboss(src), 3)) > 40);
		// Engrave maps flat areas to 128 and the edge column 3 to 255.
		assertRgb(128, 128, 128, at(model.applyEngrave(src), 0), 0);
		assertRgb(255, 255, 255, at(model.applyEngrave(src), 3), 0);
	}
}
