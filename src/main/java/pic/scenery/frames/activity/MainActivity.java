/*
 * Wires the launcher's buttons to their listeners, builds the exit dialog once and starts
 * FrameDownloadTask. The editor path runs through onActivityResult. A picked image (request 0) is
 * copied into the cache file tempPhoto, and the crop screen writes over that same file (request
 * 3). The result is then decoded into AppState.editedBitmap before EditPhotoActivity opens. The
 * exit dialog's list reads AppState.appList, and a new adapter picks it up at each back press.
 */
package pic.scenery.frames.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import pic.scenery.frames.R;
import pic.scenery.frames.utils.AppState;
import pic.scenery.frames.utils.FrameDownloadTask;

/**
 * Launcher screen: Start, Editor, Library, Rate and More apps, a help panel in place of the menu,
 * and the exit dialog with the app list on back.
 */
public class MainActivity extends Activity {
	public static final String TAG = "Tag";
	/**
	 * Built once in onCreate and only shown by onBackPressed; a single ExitDialogListener serves
	 * all four of its clickable views.
	 */
	Dialog exitDialog;
	private View menuLayout;
	private View helpLayout;
	private ListView listAdApp;
	/**
	 * Shared by both result steps: it is the copy target for request 0, then it is read back for
	 * request 3 after the crop screen has written over it.
	 */
	private File tempPhoto;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		menuLayout = findViewById(R.id.relMenu);
		helpLayout = findViewById(R.id.relHelp);
		findViewById(R.id.rlStart).setOnClickListener(new StartClickListener(this));
		findViewById(R.id.rlEditor).setOnClickListener(new EditorClickListener(this));
		findViewById(R.id.rlLibrary).setOnClickListener(new OpenLibraryListener(this));
		findViewById(R.id.rlRate).setOnClickListener(new RateAppListener(this));
		findViewById(R.id.imgMore).setOnClickListener(new MoreAppsListener(this));
		findViewById(R.id.txtHelp).setOnClickListener(new MainHelpClickListener(this));
		findViewById(R.id.relCross).setOnClickListener(new MainMenuClickListener(this));

		exitDialog = new Dialog(this, R.style.Dialog_No_Border);
		exitDialog.setContentView(R.layout.custom_alert_dialog);
		ExitDialogListener exitListener = new ExitDialogListener(this);
		exitDialog.findViewById(R.id.cadllMain).setOnClickListener(exitListener);
		exitDialog.findViewById(R.id.cadbtnYes).setOnClickListener(exitListener);
		exitDialog.findViewById(R.id.cadbtnNo).setOnClickListener(exitListener);
		exitDialog.findViewById(R.id.cadbtnMore).setOnClickListener(exitListener);
		listAdApp = (ListView) exitDialog.findViewById(R.id.listAdApp);
		listAdApp.setOnItemClickListener(new AdAppItemClickListener(this));

		tempPhoto = new File(getCacheDir(), "temp_photo.jpg");

		// 2 fetches the app list for the exit dialog as well as the frame list.
		new FrameDownloadTask(this, 2).execute();
	}

	/**
	 * showHelp and showMainMenu swap the two panels so that only one of them is visible.
	 */
	public void showHelp() {
		menuLayout.setVisibility(View.GONE);
		helpLayout.setVisibility(View.VISIBLE);
	}

	public void showMainMenu() {
		helpLayout.setVisibility(View.GONE);
		menuLayout.setVisibility(View.VISIBLE);
	}

	public void showAlertDialog(String url, String title, String message) {
		new AlertDialog.Builder(this)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(R.string.dlg_Yes, new OpenUriListener(this, url))
				.setNegativeButton(R.string.dlg_No, new MainDismissListener(this))
				.show();
	}

	@Override
	public void onBackPressed() {
		// A new adapter each time, so the list shows the app list as the download left it.
		listAdApp.setAdapter(new AdAppAdapter());
		exitDialog.show();
	}

	/**
	 * The picked image comes back with request code 0, the cropped one with 3.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent return_intent) {
		// Any other result code, such as a cancelled pick or crop, skips both steps; super is
		// still called.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 0:
				try {
					// The streams close before the crop screen starts, because that screen decodes
					// the picture from the file path and writes its crop back to the same path.
					try (InputStream inputStream = getContentResolver()
							.openInputStream(return_intent.getData());
							FileOutputStream fileOutputStream = new FileOutputStream(tempPhoto)) {
						EditFrameActivity.copyStream(inputStream, fileOutputStream);
					}
					Intent intent = new Intent(this, CropPhotoActivity.class);
					intent.putExtra("image-path", tempPhoto.getPath());
					intent.putExtra("scale", true);
					// Zero for both aspect extras leaves the crop area's shape free.
					intent.putExtra("aspectX", 0);
					intent.putExtra("aspectY", 0);
					startActivityForResult(intent, 3);
				} catch (Exception e) {
					// On any failure here, such as a missing result intent, the error is logged
					// and the crop screen is not opened.
					Log.e(TAG, "Error while creating temp file", e);
				}
				break;
			case 3:
				// The result intent is not read: the crop screen wrote over tempPhoto, so decoding
				// that path yields the cropped picture.
				AppState.editedBitmap = BitmapFactory.decodeFile(tempPhoto.getPath());
				Intent intent = new Intent(this, EditPhotoActivity.class);
				intent.putExtra("KEY_EDITOR", true);
				startActivity(intent);
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, return_intent);
	}

	/**
	 * Rows of AppState.appList: icon, title and package name.
	 */
	class AdAppAdapter extends BaseAdapter {
		/**
		 * Reads AppState.appList at each call, so the count and rows follow the array as it is at
		 * that moment.
		 */
		public int getCount() {
			return AppState.appList.length();
		}

		public Object getItem(int position) {
			return AppState.appList.optJSONObject(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row is refilled in full, icon included, so it does not keep another app's
			// text.
			View row = convertView != null ? convertView
					: getLayoutInflater().inflate(R.layout.row_ad_app, parent, false);
			JSONObject app = AppState.appList.optJSONObject(position);
			((TextView) row.findViewById(R.id.txtAdAppTitle)).setText(app.optString("app_name"));
			((TextView) row.findViewById(R.id.txtAdAppPackage)).setText(app.optString("app_package"));
			ImageLoader.getInstance().displayImage(app.optString("icon_url"),
					(ImageView) row.findViewById(R.id.imgAdAppLogo));
			return row;
		}
	}
}
