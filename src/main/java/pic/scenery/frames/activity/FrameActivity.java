/*
 * Shows a grid of frames whose data is read from a JSON array stored in default SharedPreferences
 * under "Q_ARRAY_SET" and held in the static frameArray. FrameItemClickListener sends a tapped
 * position to selectFrame. selectFrame records the position in AppState.framePosition, so the grid
 * scrolls back to it next time, and then loads that entry's img_url through imageLoader into
 * FrameImageListener. Ads follow the same isAdVisible rule as the other screens.
 */
package pic.scenery.frames.activity;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import org.json.JSONArray;
import org.json.JSONException;

import pic.scenery.frames.R;
import pic.scenery.frames.utils.AbsListViewBaseActivity;
import pic.scenery.frames.utils.AppState;

public class FrameActivity extends AbsListViewBaseActivity {
	/**
	 * Static, so it survives between launches of this screen. When the preference is missing, it
	 * keeps its previous value, which may be null.
	 */
	public static JSONArray frameArray = null;
	DisplayImageOptions displayOptions;
	private AdView adView;

	private InterstitialAd interstitialAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frame);

		if (getResources().getBoolean(R.bool.isAdVisible)) {
			try {
				adView = (AdView) findViewById(R.id.adView);

				final AdRequest adRequest = new AdRequest.Builder().build();

				if (AppState.canShowAds(this)) {
					adView.setVisibility(View.VISIBLE);
				} else {
					adView.setVisibility(View.GONE);
				}
				adView.loadAd(adRequest);

				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId(getString(R.string.INTRESTITIAL_AD_PUB_ID));
				interstitialAd.loadAd(adRequest);
				interstitialAd.setAdListener(new FrameAdListener(this));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

		String jsonString = preferences.getString("Q_ARRAY_SET", null);

		if (jsonString != null) {
			try {
				// Parses the stored string again, with "[]" as the default. A parse failure is
				// only logged, and frameArray keeps its old value.
				FrameActivity.frameArray = new JSONArray(preferences.getString("Q_ARRAY_SET", "[]"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new FrameGridAdapter(this));

		// Returns the grid to the frame picked last time.
		gridView.smoothScrollToPosition(AppState.framePosition);

		// Placeholders cover loading, empty URLs and failures. RGB_565 uses 2 bytes per pixel
		// instead of 4, and images are cached both in memory and on disk.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub)
				.showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.drawable.ic_error).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
				.build();

		gridView.setOnItemClickListener(new FrameItemClickListener(this));
		findViewById(R.id.imgBack).setOnClickListener(new FrameBackListener(this));
	}

	final void selectFrame(int position) {
		String imgUrl = null;
		AppState.framePosition = position;
		try {
			// When the entry is missing or has no img_url, the exception is logged and imgUrl
			// stays null, yet it is still passed to loadImage.
			imgUrl = (String) frameArray.getJSONObject(position).get("img_url");

		} catch (JSONException e) {

			e.printStackTrace();
		}

		imageLoader.loadImage(imgUrl, new FrameImageListener(this));

	}

	@Override
	public void onBackPressed() {
		// The interstitial is requested before the screen closes.
		showInterstitial();
		super.onBackPressed();
	}

	private void showInterstitial() {
		if (getResources().getBoolean(R.bool.isAdVisible)) {
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
		}
	}

	@Override
	public void onPause() {
		// The null check is needed because adView is only assigned when the ads flag is true.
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
