/*
 * Builds the saved-pictures screen. When the isAdVisible resource is true it sets up a banner and
 * an interstitial ad, it fills a two-column grid through ScanImagesTask, and it shows a help
 * dialog. Selection state is split between this class (isSelectionMode, the two toolbars, the
 * count text) and the adapter, and leaveSelectionMode resets both together. Deleting removes the
 * files and adapter entries, then leaves selection mode and refreshes the empty-grid text, in that
 * order.
 */
package pic.scenery.frames.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.List;

import pic.scenery.frames.R;
import pic.scenery.frames.utils.AppState;

/**
 * Grid of the pictures saved in the app's folder. A tap opens ShareActivity on a picture; a long
 * press starts selection mode, in which taps select or unselect and the delete button removes the
 * selected pictures.
 */
public class LibraryActivity extends Activity implements View.OnClickListener {

	boolean isSelectionMode = false;
	RecyclerView recyclerView;
	/**
	 * Only one toolbar is meant to show at a time; leaveSelectionMode hides the selection toolbar
	 * and shows the default one.
	 */
	View defaultToolbar, selectionToolbar;
	GalleryAdapter adapter;
	TextView selectedCountText, noImageText;

	/**
	 * Stays null when isAdVisible is false, which is why onPause, onResume and onDestroy test it.
	 */
	private AdView adView;

	private InterstitialAd interstitialAd;

	/**
	 * apply() updates the in-memory preferences at once and writes them to disk in the background,
	 * so the new value can be read right away.
	 */
	public static void putBooleanPreference(Context context, String key, boolean value) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_library);

		// A failure in ad setup is only logged, and the rest of onCreate still builds the screen.
		if (getResources().getBoolean(R.bool.isAdVisible)) {
			try {
				adView = (AdView) findViewById(R.id.adView);

				final AdRequest adRequest = new AdRequest.Builder().build();

				// canShowAds only decides whether the banner is visible; the banner is loaded
				// either way.
				if (AppState.canShowAds(this)) {
					adView.setVisibility(View.VISIBLE);
				} else {
					adView.setVisibility(View.GONE);
				}
				adView.loadAd(adRequest);

				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId(getString(R.string.INTRESTITIAL_AD_PUB_ID));
				interstitialAd.setAdListener(new LibraryAdListener(this));
				interstitialAd.loadAd(adRequest);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		defaultToolbar = findViewById(R.id.layout_defaulttoolbar);
		selectionToolbar = findViewById(R.id.layout_selectiontoolbar);
		selectedCountText = (TextView) findViewById(R.id.txt_selectedST);
		noImageText = (TextView) findViewById(R.id.txtNoImageSaved);
		findViewById(R.id.img_backDT).setOnClickListener(this);
		findViewById(R.id.img_backST).setOnClickListener(this);
		findViewById(R.id.img_deleteST).setOnClickListener(this);

		adapter = new GalleryAdapter(this);
		recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
		recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
		recyclerView.setAdapter(adapter);
		new ScanImagesTask(this, adapter).execute();

		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// The dialog comes back at every start until delete_image_help is true; the check box is
		// passed to DeleteHelpListener along with the OK button.
		if (!preferences.getBoolean("delete_image_help", false)) {
			CheckBox checkBox = new CheckBox(this);
			checkBox.setText(R.string.msg_rememberme);
			new AlertDialog.Builder(this).setMessage(R.string.longpresstodelete).setView(checkBox)
					.setPositiveButton(android.R.string.ok, new DeleteHelpListener(this, checkBox)).show();
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.img_backDT) {
			finish();
		} else if (id == R.id.img_backST) {
			leaveSelectionMode();
		} else if (id == R.id.img_deleteST) {
			// Once the box was ticked, delete_image_alert is stored and the pictures go at once.
			if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("delete_image_alert", false)) {
				deleteSelectedImages();
			} else {
				CheckBox checkBox = new CheckBox(this);
				checkBox.setText(R.string.msg_rememberme);
				// No goes to LibraryDismissListener and deletes nothing; Yes passes the check box
				// to DeleteAlertListener.
				new AlertDialog.Builder(this).setTitle(R.string.delete).setMessage(R.string.msg_deleteSelected)
						.setView(checkBox).setPositiveButton(R.string.dlg_Yes, new DeleteAlertListener(this, checkBox))
						.setNegativeButton(R.string.dlg_No, new LibraryDismissListener(this)).show();
			}
		}
	}

	void toggleItemSelection(int position) {
		adapter.toggleSelection(position);
		selectedCountText.setText(String.valueOf(adapter.getSelectedCount()));
	}

	/**
	 * Removes from the highest position down, since the adapter's selection is not shifted when a
	 * lower item goes.
	 */
	void deleteSelectedImages() {
		List<Integer> positions = adapter.getSelectedPositions();
		// With positions 1 and 3 listed in rising order, 3 goes first, so position 1 still names
		// the same picture when its turn comes.
		for (int i = positions.size() - 1; i >= 0; i--) {
			int position = positions.get(i);
			new File(adapter.paths.get(position)).delete();
			adapter.removeAt(position);
		}
		Toast.makeText(this, getString(R.string.msgDaletePhotoSucessfully), Toast.LENGTH_SHORT).show();
		leaveSelectionMode();
		updateEmptyView();
	}

	void leaveSelectionMode() {
		isSelectionMode = false;
		adapter.clearSelection();
		selectionToolbar.setVisibility(View.GONE);
		defaultToolbar.setVisibility(View.VISIBLE);
	}

	void updateEmptyView() {
		// Shows the no-image text only when the adapter holds zero items, for example after the
		// last picture is deleted.
		noImageText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
	}

	void showInterstitialAd() {
		if (getResources().getBoolean(R.bool.isAdVisible)) {
			// Does nothing unless ads are enabled and the interstitial has finished loading, so an
			// early call is simply dropped.
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
		}
	}

	@Override
	public void onPause() {
		// The banner is paused before super.onPause, resumed after super.onResume and destroyed
		// before super.onDestroy.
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
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
}
