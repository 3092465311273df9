/*
 * Runs the photo editing screen. It starts from AppState.editedBitmap, shows it in previewView and
 * keeps it as currentBitmap. Tapping the effect gallery goes through applyEffect, which starts a
 * FilterTask. Tapping the overlay gallery goes through applyOverlay, which blends a frame drawable
 * over currentBitmap and writes the result back to AppState.editedBitmap. The done button's
 * listener hands a bitmap to saveBitmap, which writes a JPEG, records its path in AppState and
 * opens ShareActivity. The banner and interstitial ads are only set up when the isAdVisible
 * resource is true, and every ad call checks that same condition.
 */
package pic.scenery.frames.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import pic.scenery.frames.R;
import pic.scenery.frames.adapter.GalleryAdapter;
import pic.scenery.frames.model.ImageModel;
import pic.scenery.frames.utils.AppState;

public class EditPhotoActivity extends Activity {

	private AdView adView;

	Gallery effectGallery, overlayGallery;
	/**
	 * previewView shows the latest edit, and the two galleries hold effect and overlay thumbnails;
	 * separate listener classes receive this activity and drive these views.
	 */
	ImageView effectButton, overlayButton, previewView;
	View lineView;
	boolean fromEditor = false;
	ImageModel imageModel = new ImageModel();
	ProgressDialog progressDialog;

	private ImageView undoButton;

	private ImageView doneButton;

	private InterstitialAd interstitialAd;

	/**
	 * The overlay gallery shows wallFrameIds; EditPhotoItemApplyListener blends the boxFrameIds
	 * entry at the tapped position over the photo.
	 */
	int[] boxFrameIds = { R.drawable.wall1box, R.drawable.wall2box, R.drawable.wall3box, R.drawable.wall4box,
			R.drawable.wall5box, R.drawable.wall6box, R.drawable.wall7box, R.drawable.wall8box, R.drawable.wall9box,
			R.drawable.wall10box, R.drawable.wall11box, R.drawable.wall12box };

	int[] wallFrameIds = { R.drawable.wallt1, R.drawable.wallt2, R.drawable.wallt3, R.drawable.wallt4,
			R.drawable.wallt5, R.drawable.wallt6, R.drawable.wallt7, R.drawable.wallt8, R.drawable.wallt9,
			R.drawable.wallt10, R.drawable.wallt11, R.drawable.wallt12 };

	int[] effectIds = {

			R.drawable.effect_black,

			R.drawable.effect_boost_1, R.drawable.effect_boost_2, R.drawable.effect_boost_3,
			R.drawable.effect_brightness,

			R.drawable.effect_color_blue, R.drawable.effect_color_green, R.drawable.effect_color_red,

			R.drawable.effect_color_depth_32, R.drawable.effect_color_depth_64,

			R.drawable.effect_contrast,
			R.drawable.effect_emboss, R.drawable.effect_engrave,
			R.drawable.effect_flea, R.drawable.effect_gamma,
			R.drawable.effect_gaussian_blue,
			R.drawable.effect_grayscale,
			R.drawable.effect_hue,
			R.drawable.effect_invert, R.drawable.effect_mean_remove, R.drawable.effect_saturation,
			R.drawable.effect_sepia, R.drawable.effect_sepia_blue,
			R.drawable.effect_sepia_green,

			R.drawable.effect_sheding_cyan, R.drawable.effect_sheding_green, R.drawable.effect_sheding_yellow,

			R.drawable.effect_smooth,
			R.drawable.effect_tint };

	Bitmap tempBitmap = null;
	/**
	 * The photo that overlays are blended onto. Because applyOverlay reads this rather than
	 * AppState.editedBitmap, a second overlay replaces the first unless this field is updated in
	 * between.
	 */
	Bitmap currentBitmap;

	// Draws bottomImage, scaled to topImage's size, over topImage with the given alpha.
	public static Bitmap blendBitmaps(Bitmap topImage, Bitmap bottomImage, int alpha) {
		// Stays null if an exception is thrown below, so callers must handle a null result. An
		// OutOfMemoryError reaches the caller.
		Bitmap output = null;
		try {
			int width = topImage.getWidth();
			int height = topImage.getHeight();

			output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

			// The overlay is stretched to the photo's exact size so it covers the whole output;
			// the false flag turns off filtering while scaling.
			bottomImage = Bitmap.createScaledBitmap(bottomImage, width, height, false);

			Canvas canvas = new Canvas(output);

			// The photo is drawn first with no paint, fully opaque, so it forms the base layer.
			canvas.drawBitmap(topImage, 0, 0, null);

			Paint paint = new Paint();

			// Alpha runs from 0 to 255; applyOverlay passes 70, which gives roughly 27% opacity
			// (70/255).
			paint.setAlpha(alpha);
			canvas.drawBitmap(bottomImage, 0, 0, paint);
		} catch (Exception e) {
		}

		return output;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_photo);
		lineView = findViewById(R.id.viewLine);

		// When this flag is false, adView and interstitialAd stay null, which is why the lifecycle
		// methods null-check adView.
		if (getResources().getBoolean(R.bool.isAdVisible)) {
			try {
				adView = (AdView) findViewById(R.id.adView);

				final AdRequest adRequest = new AdRequest.Builder().build();

				// canShowAds only decides whether the banner and its divider line are visible; the
				// ad request below is sent either way.
				if (AppState.canShowAds(this)) {
					adView.setVisibility(View.VISIBLE);
					lineView.setVisibility(View.VISIBLE);
				} else {
					adView.setVisibility(View.GONE);
					lineView.setVisibility(View.GONE);
				}
				adView.loadAd(adRequest);

				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId(getString(R.string.INTRESTITIAL_AD_PUB_ID));
				interstitialAd.loadAd(adRequest);
				interstitialAd.setAdListener(new EditPhotoAdListener(this));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		Intent intent = getIntent();
		if (intent != null) {
			// The flag defaults to false when the extra is absent.
			fromEditor = intent.getBooleanExtra("KEY_EDITOR", false);
		}

		previewView = (ImageView) findViewById(R.id.imgShowGet);

		overlayGallery = (Gallery) findViewById(R.id.gallryOvetly);
		effectGallery = (Gallery) findViewById(R.id.gallryEffect);

		effectButton = (ImageView) findViewById(R.id.imgSetEffect);
		overlayButton = (ImageView) findViewById(R.id.imgSetOverlays);
		undoButton = (ImageView) findViewById(R.id.imgSetUndo);
		doneButton = (ImageView) findViewById(R.id.imgSetDone);

		previewView.setImageBitmap(AppState.editedBitmap);

		// Kept as the base for overlays, while AppState.editedBitmap is overwritten by each edit.
		currentBitmap = AppState.editedBitmap;

		// A non-cancelable dialog, so the user cannot dismiss it while it is showing.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Please wait...");
		progressDialog.setCancelable(false);

		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(metrics);

		// Thumbnails are a quarter of the screen height; on a 1920-pixel-high display that is 480
		// pixels.
		final int height = metrics.heightPixels / 4;

		effectGallery.setAdapter(new GalleryAdapter(this, effectIds, height));

		overlayGallery.setAdapter(new GalleryAdapter(this, wallFrameIds, height));

		// Each listener receives the activity so it can call back into applyEffect, applyOverlay
		// or saveBitmap and reach the package-private fields.
		effectGallery.setOnItemClickListener(new EditPhotoItemSelectListener(this));

		overlayGallery.setOnItemClickListener(new EditPhotoItemApplyListener(this));

		overlayButton.setOnClickListener(new EditPhotoToggleTopListener(this));

		effectButton.setOnClickListener(new EditPhotoToggleBottomListener(this));

		undoButton.setOnClickListener(new EditPhotoApplyImageListener(this));

		doneButton.setOnClickListener(new EditPhotoSaveListener(this));

		findViewById(R.id.imgBack).setOnClickListener(new EditPhotoBackListener(this));
	}

	void saveBitmap(final Bitmap newBitmap) {
		// A null bitmap is ignored silently, with no file and no message.
		if (newBitmap != null) {
			try {
				File destDir;

				// Saves under a folder named after the app, on external storage when its state
				// string contains the mounted value, and otherwise in the app's internal files
				// directory.
				if (Environment.getExternalStorageState().contains(Environment.MEDIA_MOUNTED)) {
					destDir = new File(Environment.getExternalStorageDirectory() + "/"
							+ getString(R.string.app_name));
				} else {
					destDir = new File(getFilesDir() + "/" + getString(R.string.app_name));
				}

				// Stays true when the folder already exists. If mkdirs fails, nothing is saved and
				// no message is shown.
				boolean success = true;
				if (!destDir.exists()) {
					success = destDir.mkdirs();
				}

				if (success) {


					Calendar cal = Calendar.getInstance();
					// The file name uses the current time in milliseconds, for example
					// Image_1700000000000.jpg, so each save normally gets a new file.
					File saveFile = new File(destDir.getAbsolutePath() + File.separator + "Image_"
							+ cal.getTimeInMillis() + ".jpg");
					saveFile.createNewFile();
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					// The whole JPEG is encoded into memory at quality 100 before anything is
					// written to disk.
					newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
					try (FileOutputStream outStream = new FileOutputStream(saveFile)) {
						outStream.write(bytes.toByteArray());
					}

					// Asks the media scanner to index the new file so gallery apps can list it.
					MediaScannerConnection.scanFile(this, new String[] { saveFile.getAbsolutePath() }, null, null);
					
					try {
						// The path is stored before ShareActivity starts, because the shared
						// AppState is how the next screen can find the saved file.
						AppState.savedImagePath = saveFile.getAbsolutePath();
						Intent intent = new Intent(getApplicationContext(),
								ShareActivity.class);
						startActivity(intent);
						// The interstitial is shown after the share screen has been launched.
						showInterstitial();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} catch (OutOfMemoryError | Exception e) {
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), getString(R.string.msg_wentWrong), Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	public void applyOverlay(int drawableId) {
		try {
			Bitmap newImage = BitmapFactory.decodeResource(getResources(), drawableId);
			// Always blends onto currentBitmap, not onto the last result, and uses an overlay
			// opacity of 70 out of 255.
			AppState.editedBitmap = blendBitmaps(currentBitmap, newImage, 70);
			previewView.setImageBitmap(AppState.editedBitmap);
		} catch (NullPointerException | OutOfMemoryError e) {
			Toast.makeText(EditPhotoActivity.this, getString(R.string.msg_wentWrong), Toast.LENGTH_SHORT).show();
			finish();
		} catch (Exception e) {
			
		}
	}

	// Filter ids passed to the task are the gallery position plus one.
	public void applyEffect(final int position) {
		// effectIds has 29 entries, so gallery positions run from 0 to 28. For example, position 4
		// (the brightness thumbnail) starts filter 5. Any other position starts no task.
		switch (position) {
		case 0:
			new FilterTask(this, 1).execute();
			break;

		case 1:
			new FilterTask(this, 2).execute();
			break;

		case 2:
			new FilterTask(this, 3).execute();
			break;

		case 3:
			new FilterTask(this, 4).execute();
			break;

		case 4:
			new FilterTask(this, 5).execute();
			break;

		case 5:
			new FilterTask(this, 6).execute();
			break;

		case 6:
			new FilterTask(this, 7).execute();
			break;

		case 7:
			new FilterTask(this, 8).execute();
			break;

		case 8:
			new FilterTask(this, 9).execute();
			break;

		case 9:
			new FilterTask(this, 10).execute();
			break;

		case 10:
			new FilterTask(this, 11).execute();
			break;

		case 11:
			new FilterTask(this, 12).execute();
			break;

		case 12:
			new FilterTask(this, 13).execute();
			break;

		case 13:
			new FilterTask(this, 14).execute();
			break;

		case 14:
			new FilterTask(this, 15).execute();
			break;

		case 15:
			new FilterTask(this, 16).execute();
			break;

		case 16:
			new FilterTask(this, 17).execute();
			break;

		case 17:
			new FilterTask(this, 18).execute();
			break;

		case 18:
			new FilterTask(this, 19).execute();
			break;

		case 19:
			new FilterTask(this, 20).execute();
			break;

		case 20:
			new FilterTask(this, 21).execute();
			break;

		case 21:
			new FilterTask(this, 22).execute();
			break;

		case 22:
			new FilterTask(this, 23).execute();
			break;

		case 23:
			new FilterTask(this, 24).execute();
			break;

		case 24:
			new FilterTask(this, 25).execute();
			break;

		case 25:
			new FilterTask(this, 26).execute();
			break;

		case 26:
			new FilterTask(this, 27).execute();
			break;

		case 27:
			new FilterTask(this, 28).execute();
			break;

		case 28:
			new FilterTask(this, 29).execute();
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// The interstitial is requested before super.onBackPressed() closes the screen.
		showInterstitial();
		super.onBackPressed();
	}

	private void showInterstitial() {
		if (getResources().getBoolean(R.bool.isAdVisible)) {
			// Nothing is shown when the ad has not finished loading; no retry is made here.
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
		}
	}

	@Override
	public void onPause() {
		// The banner is paused before the activity pauses and resumed after it resumes, so it is
		// only active while the screen is in the foreground.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onDestroy() {
		// The banner is released before the activity is torn down.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
}
