package pic.scenery.frames.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

import pic.scenery.frames.R;
import pic.scenery.frames.utils.AppState;

/**
 * Shows the picture at AppState.savedImagePath and shares it with a named app, or with any app
 * that takes an image through a chooser.
 */
public class ShareActivity extends Activity implements View.OnClickListener {

	ProgressDialog progressDialog;
	String shareTargetName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);

		((ImageView) findViewById(R.id.imgFinalView)).setImageBitmap(BitmapFactory.decodeFile(AppState.savedImagePath));

		findViewById(R.id.imgShWt).setOnClickListener(this);
		findViewById(R.id.imgShFb).setOnClickListener(this);
		findViewById(R.id.imgShInsta).setOnClickListener(this);
		findViewById(R.id.imgShMsgr).setOnClickListener(this);
		findViewById(R.id.imgShMore).setOnClickListener(this);
		findViewById(R.id.imgBack).setOnClickListener(new ShareCloseListener(this));
		findViewById(R.id.relCross).setOnClickListener(new ShareCloseListener(this));
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		// Stays null for imgShMore, which makes shareToPackage use the chooser.
		String packageName = null;
		if (id == R.id.imgShWt) {
			shareTargetName = "WhatsApp";
			packageName = "com.whatsapp";
		} else if (id == R.id.imgShFb) {
			shareTargetName = "Facebook";
			packageName = "com.facebook.katana";
		} else if (id == R.id.imgShInsta) {
			shareTargetName = "Instagram";
			packageName = "com.instagram.android";
		} else if (id == R.id.imgShMsgr) {
			shareTargetName = "Messenger";
			packageName = "com.facebook.orca";
		}
		// imgShMore leaves the package null: every app that takes an image is offered.
		new ShareImageTask(this).execute(packageName);
	}

	/**
	 * Sends the saved picture to the given package, or through a chooser when the package is null.
	 * Runs on ShareImageTask's background thread.
	 */
	String shareToPackage(String packageName) {
		// The result is a status string: image_null when no saved file exists, not_installed when
		// the named package is missing, and true once an activity was started.
		if (AppState.savedImagePath == null || !new File(AppState.savedImagePath).exists()) {
			return "image_null";
		}
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AppState.savedImagePath)));
		if (packageName == null) {
			startActivity(Intent.createChooser(intent, getString(R.string.ShareTo)));
			return "true";
		}
		try {
			// The install check comes first, so a missing app gives not_installed instead of a
			// failed startActivity.
			getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return "not_installed";
		}
		// Limits the send to the one app, with no chooser.
		intent.setPackage(packageName);
		startActivity(intent);
		return "true";
	}
}
