package pic.scenery.frames.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;

import java.io.FileOutputStream;
import java.io.IOException;

import pic.scenery.frames.R;
import pic.scenery.frames.crop.CropImageView;
import pic.scenery.frames.crop.CropView;

/**
 * Crop screen for the picture at the intent's "image-path" (extras "aspectX" and "aspectY" fix
 * the area's shape when both are nonzero). It shows one crop area per face found, else a centred
 * default area; the picture can be turned and mirrored. Done writes the selected area back to
 * image-path and answers RESULT_OK with image-path in the result intent.
 */
public class CropPhotoActivity extends Activity {

	Bitmap sourceBitmap;
	final Handler handler = new Handler();
	CropImageView imageView;
	/** Face detection on the current picture; it ends by posting the new crop areas. */
	Runnable syncRunnable;
	public CropView selectedArea;
	public boolean multipleFaces;
	int aspectX;
	int aspectY;
	boolean keepAspect;
	boolean detectFaces = true;
	private String imagePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crop_photo);
		imageView = (CropImageView) findViewById(R.id.cropImage);
		findViewById(R.id.cropCancel).setOnClickListener(new CropCancelListener(this));
		findViewById(R.id.cropLeft).setOnClickListener(new CropRotateLeftListener(this));
		findViewById(R.id.cropRight).setOnClickListener(new CropRotateRightListener(this));
		findViewById(R.id.cropFlip).setOnClickListener(new CropFlipHorizontalListener(this));
		findViewById(R.id.cropDone).setOnClickListener(new CropApplyListener(this));

		Intent intent = getIntent();
		imagePath = intent.getStringExtra("image-path");
		aspectX = intent.getIntExtra("aspectX", 0);
		aspectY = intent.getIntExtra("aspectY", 0);
		// A FaceDetectRunnable keeps its scale and faces from one run, so each run gets a new one.
		syncRunnable = new Runnable() {
			@Override
			public void run() {
				new FaceDetectRunnable(CropPhotoActivity.this).run();
			}
		};
		// decodeFile gives null when the file can't be read or decoded.
		handler.post(new CropBitmapRunnable(this, BitmapFactory.decodeFile(imagePath)));
	}

	/**
	 * Shows the loaded picture, then lets CropBitmapSyncRunnable settle the view and run face
	 * detection. That runnable waits for this (main) thread, so it runs on its own thread.
	 */
	void applyBitmap(Bitmap bitmap) {
		sourceBitmap = bitmap;
		imageView.setImageBitmapResetBase(bitmap, true);
		new Thread(new CropBitmapSyncRunnable(this)).start();
	}

	/**
	 * Writes the selected area over image-path (PNG for a .png path, else JPEG). With several
	 * faces nothing is done until one has been tapped.
	 */
	void applyCrop() throws IOException {
		// Also null before any area is chosen, and after a new picture has cleared the areas.
		if (selectedArea == null) {
			return;
		}
		Rect area = selectedArea.getCropRect();
		// createBitmap rejects an area that reaches past the bitmap. moveBy keeps the area inside
		// its imageRect, so that rect has to match sourceBitmap's bounds.
		Bitmap cropped = Bitmap.createBitmap(sourceBitmap, area.left, area.top, area.width(), area.height());
		// The crop overwrites the file it was read from, so the caller finds the result at the
		// same path.
		FileOutputStream out = new FileOutputStream(imagePath);
		try {
			// PNG ignores the quality of 95; only JPEG uses it.
			cropped.compress(imagePath.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out);
		} finally {
			out.close();
		}
		// MainActivity decodes its temp file again on this result, so the write above must finish
		// before this.
		setResult(RESULT_OK, new Intent().putExtra("image-path", imagePath));
		finish();
	}

}
