package pic.scenery.frames.model;

import android.graphics.Bitmap;

/**
 * The photo editor's filters. Each one reads the source pixels, leaves them untouched and returns
 * a new ARGB_8888 bitmap of the same size; alpha is kept and every channel is clamped to 0-255.
 */
public class ImageModel {

	/**
	 * Luma weights for every grey value; they sum to 1, so a grey pixel keeps its level.
	 */
	private static final float LR = 0.299f, LG = 0.587f, LB = 0.114f;

	// Blur kernels of applyKernelEffect, by kind 1-3: box, Gaussian, diagonal.
	private static final int[][] BLUR = { { 1, 1, 1, 1, 1, 1, 1, 1, 1 }, { 1, 2, 1, 2, 4, 2, 1, 2, 1 },
			{ 1, 0, 0, 0, 1, 0, 0, 0, 1 } };

	interface Curve {
		double map(int channel, int value);
	}

	public Bitmap applyNegative(Bitmap src) {
		return curve(src, (ch, v) -> 255 - v);
	}

	// Blurs with kernel `kind`; factor weighs the pixel itself against its neighbours (1 = as is).
	public Bitmap applyKernelEffect(Bitmap src, int kind, float factor) {
		// kind must be 1-3; the clone keeps the shared table unchanged when the centre weight is
		// scaled.
		int[] k = BLUR[kind - 1].clone();
		// Example: Gaussian with factor 2 gives centre 8 and sum 20, so the pixel counts 8/20
		// instead of 4/16.
		k[4] = Math.round(k[4] * factor);
		return convolve(src, k, 0);
	}

	public Bitmap applyBrightness(Bitmap src, int value) {
		return curve(src, (ch, v) -> v + value);
	}

	// Each channel is kept in proportion to its weight: 255 keeps it, 0 removes it.
	public Bitmap applyColorFilter(Bitmap src, double red, double green, double blue) {
		double[] w = { red / 255, green / 255, blue / 255 };
		// Example: red 128 turns a red value of 200 into 100 (200 * 128 / 255 = 100.4, rounded).
		return curve(src, (ch, v) -> v * w[ch]);
	}

	// Rounds every channel down to a multiple of step, leaving 256 / step levels.
	public Bitmap applyColorDepth(Bitmap src, int step) {
		// step must be positive, as 0 throws ArithmeticException. Example: step 64 maps 200 to
		// 192.
		return curve(src, (ch, v) -> v - v % step);
	}

	// Spreads the channels away from mid-grey; value 0 changes nothing.
	public Bitmap applyContrast(Bitmap src, double value) {
		// Example: value 100 gives f = 4, so 160 becomes 257.5 and is clamped to 255; -100 gives f
		// = 0, every channel 128.
		double f = Math.pow((100 + value) / 100, 2);
		return curve(src, (ch, v) -> (v - 127.5) * f + 127.5);
	}

	public Bitmap applyGrayscale(Bitmap src) {
		return mix(src, new float[] { LR, LG, LB, 0, LR, LG, LB, 0, LR, LG, LB, 0 });
	}

	public Bitmap applySepia(Bitmap src) {
		return mix(src, new float[] { .393f, .769f, .189f, 0, .349f, .686f, .168f, 0, .272f, .534f, .131f, 0 });
	}

	// Relief that keeps the colours: flat areas stay as they are.
	public Bitmap applyEmboss(Bitmap src) {
		return convolve(src, new int[] { -2, -1, 0, -1, 1, 1, 0, 1, 2 }, 0);
	}

	// Grey relief: flat areas become mid-grey, edges light or dark.
	public Bitmap applyEngrave(Bitmap src) {
		return applyGrayscale(convolve(src, new int[] { -1, 0, 0, 0, 0, 0, 0, 0, 1 }, 128));
	}

	// value = 255 * (value / 255) ^ (1 / gamma) per channel; a gamma above 1 lightens mid-tones.
	public Bitmap applyGamma(Bitmap src, double red, double green, double blue) {
		double[] g = { red, green, blue };
		// Example: gamma 2 turns 64 into 255 * sqrt(64 / 255), about 127.7, rounded to 128.
		return curve(src, (ch, v) -> 255 * Math.pow(v / 255.0, 1 / g[ch]));
	}

	public Bitmap applySharpen(Bitmap src) {
		return convolve(src, new int[] { 0, -1, 0, -1, 5, -1, 0, -1, 0 }, 0);
	}

	// Doubles one channel: 1 red, 2 green, 3 blue.
	public Bitmap applyChannelBoost(Bitmap src, int channel) {
		// A channel outside 1-3 changes no channel at all.
		return curve(src, (ch, v) -> ch == channel - 1 ? v * 2 : v);
	}

	public Bitmap applyMeanRemoval(Bitmap src) {
		return convolve(src, new int[] { -1, -1, -1, -1, 9, -1, -1, -1, -1 }, 0);
	}

	public Bitmap applySmooth(Bitmap src) {
		return convolve(src, new int[] { 1, 1, 1, 1, 5, 1, 1, 1, 1 }, 0);
	}

	// Lifts bright tones more than dark ones: value + amount * value^2 / 255.
	public Bitmap applyHighlight(Bitmap src, int amount) {
		// Example: amount 1 lifts 100 to about 139 and 255 to 510, clamped to 255.
		return curve(src, (ch, v) -> v + amount * v * v / 255.0);
	}

	// The grey of each pixel plus depth times the channel's factor.
	public Bitmap applyToning(Bitmap src, int depth, double red, double green, double blue) {
		// The offset is added after the grey, so depth 0 gives plain grey.
		return mix(src, new float[] { LR, LG, LB, (float) (depth * red), LR, LG, LB, (float) (depth * green), LR, LG,
				LB, (float) (depth * blue) });
	}

	// Moves each channel away from the pixel's grey by level percent (100 doubles the saturation).
	public Bitmap applySaturation(Bitmap src, double level) {
		// s weighs the pixel and t its grey; s + t = 1, so greys stay. level -100 gives s = 0,
		// plain grey.
		float s = (float) (1 + level / 100), t = 1 - s;
		return mix(src, new float[] { t * LR + s, t * LG, t * LB, 0, t * LR, t * LG + s, t * LB, 0, t * LR, t * LG,
				t * LB + s, 0 });
	}

	// The grey of each pixel, shaded in the given ARGB colour.
	public Bitmap applyShading(Bitmap src, int colour) {
		// The colour's alpha is ignored; white gives plain grey, black gives black.
		float r = (colour >> 16 & 0xff) / 255f, g = (colour >> 8 & 0xff) / 255f, b = (colour & 0xff) / 255f;
		return mix(src, new float[] { r * LR, r * LG, r * LB, 0, g * LR, g * LG, g * LB, 0, b * LR, b * LG, b * LB, 0 });
	}

	// Turns the hue by the given degrees around the grey axis; greys stay as they are.
	public Bitmap applyHue(Bitmap src, int degrees) {
		double a = Math.toRadians(degrees);
		// A turn about the grey axis; each row sums to c + 3d = 1, so greys are kept, and 0
		// degrees is the identity.
		float c = (float) Math.cos(a), s = (float) (Math.sin(a) / Math.sqrt(3)), d = (1 - c) / 3;
		return mix(src, new float[] { c + d, d - s, d + s, 0, d + s, c + d, d - s, 0, d - s, d + s, c + d, 0 });
	}

	// Maps each channel of every pixel on its own.
	private static Bitmap curve(Bitmap src, Curve f) {
		// A 3 x 256 table: f runs 768 times whatever the picture size, and the pixel loop only
		// looks values up.
		int[][] t = new int[3][256];
		for (int ch = 0; ch < 3; ch++) {
			for (int v = 0; v < 256; v++) {
				t[ch][v] = clamp(f.map(ch, v));
			}
		}
		int[] px = pixels(src);
		for (int i = 0; i < px.length; i++) {
			int p = px[i];
			// Alpha is copied from the source pixel; the table holds only 0-255, so the shifts
			// can't spill into other channels.
			px[i] = p & 0xff000000 | t[0][p >> 16 & 0xff] << 16 | t[1][p >> 8 & 0xff] << 8 | t[2][p & 0xff];
		}
		return bitmap(src, px);
	}

	// Each output channel from one row of m: r, g, b weights and an offset.
	private static Bitmap mix(Bitmap src, float[] m) {
		// out is reused for every pixel; each channel is written before it is read.
		int[] px = pixels(src), out = new int[3];
		for (int i = 0; i < px.length; i++) {
			int p = px[i], r = p >> 16 & 0xff, g = p >> 8 & 0xff, b = p & 0xff;
			for (int ch = 0; ch < 3; ch++) {
				// All three rows read the source r, g, b, so the order of the channels doesn't
				// matter.
				out[ch] = clamp(m[ch * 4] * r + m[ch * 4 + 1] * g + m[ch * 4 + 2] * b + m[ch * 4 + 3]);
			}
			px[i] = p & 0xff000000 | out[0] << 16 | out[1] << 8 | out[2];
		}
		return bitmap(src, px);
	}

	// 3x3 convolution divided by the kernel's sum (1 if the sum is 0) plus offset; the border
	// pixels repeat outwards.
	private static Bitmap convolve(Bitmap src, int[] k, int offset) {
		int w = src.getWidth(), h = src.getHeight(), sum = 0;
		for (int v : k) {
			sum += v;
		}
		// A zero sum (engrave: -1 + 1) would divide by zero; 1 keeps the raw weighted sum, which
		// offset 128 centres on mid-grey.
		int div = sum == 0 ? 1 : sum;
		int[] in = pixels(src), px = new int[in.length];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int[] acc = new int[3];
				for (int j = 0; j < 9; j++) {
					// Neighbour j lies at row offset j / 3 - 1 and column offset j % 3 - 1;
					// clamping repeats the edge, so a 1x1 picture reads itself 9 times.
					int p = in[Math.min(h - 1, Math.max(0, y + j / 3 - 1)) * w + Math.min(w - 1, Math.max(0, x + j % 3 - 1))];
					acc[0] += k[j] * (p >> 16 & 0xff);
					acc[1] += k[j] * (p >> 8 & 0xff);
					acc[2] += k[j] * (p & 0xff);
				}
				// Reads from in and writes to px, so every pixel sees unfiltered neighbours.
				px[y * w + x] = in[y * w + x] & 0xff000000 | clamp((double) acc[0] / div + offset) << 16
						| clamp((double) acc[1] / div + offset) << 8 | clamp((double) acc[2] / div + offset);
			}
		}
		return bitmap(src, px);
	}

	private static int clamp(double v) {
		// Rounds half up, then bounds to 0-255: 257.5 gives 255, -3 gives 0.
		return (int) Math.max(0, Math.min(255, Math.round(v)));
	}

	private static int[] pixels(Bitmap src) {
		int w = src.getWidth(), h = src.getHeight();
		int[] px = new int[w * h];
		// Stride w: rows lie one after another, at index y * w + x.
		src.getPixels(px, 0, w, 0, 0, w, h);
		return px;
	}

	private static Bitmap bitmap(Bitmap src, int[] px) {
		int w = src.getWidth(), h = src.getHeight();
		// Always ARGB_8888, whatever the source's config.
		Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		out.setPixels(px, 0, w, 0, 0, w, h);
		return out;
	}
}
