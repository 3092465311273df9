/*
 * An Android screen that composes a framed picture: the user picks a photo, crops and edits it,
 * places it behind a frame image, adds text stickers in a chosen font and colour, and saves the
 * result as a JPEG before the share screen opens. The photo moves through chained activity
 * results: the picker (request 0) copies the image into tempPhoto, the crop screen (3) decodes it
 * into AppState.editedBitmap, the edit screen (11) leads to a SandboxView in photoContainer, and
 * the frame picker (12) swaps the frame and resizes saveLayout. State is shared with the other
 * screens through the static AppState fields, and several views are kept in static fields so the
 * static panel methods can toggle them. Saving draws saveLayout to a bitmap and writes it to
 * storage.
 */
package pic.scenery.frames.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;

import org.json.JSONArray;

import pic.scenery.frames.R;
import pic.scenery.frames.math.SandboxView;
import pic.scenery.frames.sticker.PhotoSortrView;
import pic.scenery.frames.utils.AppState;
import pic.scenery.frames.utils.FrameDownloadTask;

import yuku.ambilwarna.AmbilWarnaDialog;

public class EditFrameActivity extends Activity {

	public static final String TAG = "Tag";
	private File tempPhoto;
	/**
	 * The frame list parsed from the "Q_ARRAY_SET" preference. While it is null, setCmd downloads
	 * the list instead of opening the frame picker. Being static, it outlives this activity
	 * instance for the life of the process.
	 */
	public static JSONArray frameArray = null;

	/**
	 * These views are static so that showPhotoPanel and hideTextLayout can reach them without an
	 * instance. They are assigned in onCreate, so those static methods need onCreate to have run
	 * first.
	 */
	static View viewSelectPhoto,viewSelectText;
	Dialog textDialog;
	/**
	 * Screen sizes are in physical pixels from the display metrics. containerWidth is 0 until it
	 * is first set.
	 */
	int screenWidth,screenHeight,containerWidth;
	/**
	 * Reset to the first font each time the text dialog opens, and replaced by applyTextFont.
	 */
	Typeface currentTypeface;
	PhotoSortrView stickerView;
	static RelativeLayout photoBorder;

	/**
	 * Index i is the font shown by view txtFont(i+1), both in showTextDialog and in
	 * FontSelectListener, so the order here must match those views. Asset lookup is
	 * case-sensitive, so each name must match its asset file exactly, including the extension
	 * case.
	 */
	String[] fontFiles = {
			"font_1.ttf",
			"font_2.ttf",
			"font_3.TTF",
			"font_4.ttf",
			"font_5.ttf",
			"font_6.otf",
			"font_7.otf",
			"font_8.TTF",
			"font_9.ttf",
			"font_10.otf",
			"font_11.ttf",
			"font_12.ttf",
			"font_13.ttf",
			"font_14.otf",
			"font_15.otf",
			"font_16.otf",
			"font_17.ttf",
			"font_18.ttf",
			"font_19.ttf",
			"font_20.ttf",
			"font_21.ttf",
			"font_22.ttf",
			"font_23.otf",
			"font_24.otf"};

	

	/**
	 * Opaque white, which is also the colour the picker opens with.
	 */
	int textColor = Color.WHITE;

	/**
	 * Created only when R.bool.isAdVisible is true. showInterstitialAd checks the same flag before
	 * it touches this field.
	 */
	private InterstitialAd interstitialAd;
	SharedPreferences prefs;
	ImageView frameImage,doneButton;
	RelativeLayout photoContainer;
	EditText textInput;
	LinearLayout colorLayout;
	TextView colorLabel; 
	TextView fontView1, fontView2, fontView3, fontView4, fontView5, fontView6, fontView7, fontView8,fontView9, fontView10, fontView11, fontView12, fontView13, fontView14, fontView15, fontView16,fontView17, fontView18, fontView19, fontView20, fontView21, fontView22, fontView23, fontView24;
	RelativeLayout saveLayout , selectPhotoLayout;
	/**
	 * relSetSticker hosts stickerView, the layer that text stickers are added to.
	 */
	static RelativeLayout relSetSticker,relSelectText;
	
	/**
	 * Renders a view into a new ARGB_8888 bitmap. A view with no measured height is first measured
	 * with the WRAP_CONTENT constant and laid out at the origin, so it can be drawn off screen.
	 * Otherwise the view is drawn at its current width and height. A zero width or height makes
	 * Bitmap.createBitmap throw.
	 */
	static public Bitmap captureView(View view){
		Bitmap bmp;
		if(view.getMeasuredHeight()<=0){
			view.measure(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			bmp = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bmp);
			view.layout(0, 0, view.getMeasuredWidth(),view.getMeasuredHeight());
			view.draw(c);
		}
		else{
			bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(),Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bmp);
			view.layout(view.getLeft(),view.getTop(),view.getRight(),view.getBottom());
			view.draw(c);
		}
		
	    return bmp;
	}

	/**
	 * Uses the same two branches as captureView. It is called with saveLayout, which is on screen,
	 * so the capture takes saveLayout's current size.
	 */
	static public Bitmap captureViewBounds(View view){
		Bitmap bmp;
		if(view.getMeasuredHeight()<=0){
			view.measure(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			bmp = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bmp);
			view.layout(0, 0, view.getMeasuredWidth(),view.getMeasuredHeight());
			view.draw(c);
		}
		else{
			bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(),Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bmp);
			view.layout(view.getLeft(),view.getTop(),view.getRight(),view.getBottom());
			view.draw(c);
		}
		
	    return bmp;
	}

	/**
	 * Copies in 1 KB chunks until read returns -1. Neither stream is closed here; the caller owns
	 * both streams.
	 */
	public static void copyStream(InputStream input,OutputStream output)
			throws IOException {
		byte[] buffer = new byte[1024];
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_frame);
		
		// Clears the photo left from any earlier session, so saving is refused until a new photo
		// has gone through the crop and edit chain.
		AppState.editedBitmap = null;
		AppState.selectedIndex = 0;

		if(getResources().getBoolean(R.bool.isAdVisible))
		{
			try
			{
				AdRequest adRequest = new AdRequest.Builder().build();

				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId(getString(R.string.INTRESTITIAL_AD_PUB_ID));

				// Load ads into Interstitial Ads
				interstitialAd.loadAd(adRequest);

				interstitialAd.setAdListener(new EditFrameAdListener(this));
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}

		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// screenHeight later sets the container width for square frames.
		DisplayMetrics dimension = new DisplayMetrics();
		WindowManager window = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		window.getDefaultDisplay().getMetrics(dimension);
		screenWidth = dimension.widthPixels;
		screenHeight = dimension.heightPixels;
		
		relSetSticker = (RelativeLayout) findViewById(R.id.relSetSticker);
		photoBorder = (RelativeLayout) findViewById(R.id.photoBorder);

		// The sticker view is given photoBorder and placed inside relSetSticker. The layer stays
		// hidden until a text sticker is added.
		stickerView = new PhotoSortrView(this,null,photoBorder);

		relSetSticker.addView(stickerView);
		relSetSticker.setVisibility(View.INVISIBLE);

		photoContainer = (RelativeLayout) findViewById(R.id.relSetPhoto);
		frameImage = (ImageView) findViewById(R.id.imgSetFrameImage);
		saveLayout = (RelativeLayout) findViewById(R.id.relForSaveLast);

		selectPhotoLayout = (RelativeLayout) findViewById(R.id.relSelectPhoto);
		relSelectText = (RelativeLayout) findViewById(R.id.relSelectText);
		viewSelectPhoto = findViewById(R.id.viewSelectPhoto);
		viewSelectText = findViewById(R.id.viewSelectText);

		// The first layout pass caches the container width in containerWidth and sizes the container
		// to frame_1. The frame-height sums in onActivityResult read containerWidth, so they need that
		// pass first.
		saveLayout.getViewTreeObserver().addOnGlobalLayoutListener(new FrameLayoutListener(this));

		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// The temporary photo goes in a dot-prefixed folder named after the app. The folder is on
		// external storage when that is mounted, and in the app's private files directory
		// otherwise.
		File destDir;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			destDir = new File(Environment.getExternalStorageDirectory()
					+ "/." + getString(R.string.app_name));
		} else {
			destDir = new File(getFilesDir() + "/."
					+ getString(R.string.app_name));
		}
		// If mkdirs fails, tempPhoto stays null. The later new FileOutputStream(tempPhoto) then
		// throws a NullPointerException, which the catch in onActivityResult logs.
		if (!destDir.exists()) {
			if (destDir.mkdirs()) {
				tempPhoto = new File(destDir.getAbsolutePath()
						+ File.separator + "temp_photo.jpg");
				try {
					// createNewFile leaves an existing file alone. The same temp file is reused
					// and overwritten on every pick.
					tempPhoto.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} else {
			tempPhoto = new File(destDir.getAbsolutePath()
					+ File.separator + "temp_photo.jpg");
			try {
				tempPhoto.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		saveLayout.setOnClickListener(new EditFrameClickListener(this));

		selectPhotoLayout.setOnClickListener(new EditFrameClickListener(this));
		// The switches: viewSelectText shows the sticker layer to work on the texts,
		// viewSelectPhoto goes back to the photo.
		viewSelectText.setOnClickListener(new EditFrameDrawListener(this));
		viewSelectPhoto.setOnClickListener(new EditFrameResetListener(this));
		relSelectText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showTextDialog();
			}
		});
	}

	/**
	 * Hides the sticker layer and photoBorder and leaves only viewSelectText showing. It runs
	 * after a photo or frame result.
	 */
	public static void showPhotoPanel()
	{
		relSetSticker.setVisibility(View.INVISIBLE);
		photoBorder.setVisibility(View.INVISIBLE);
		viewSelectText.setVisibility(View.VISIBLE);
		viewSelectPhoto.setVisibility(View.GONE);
	}

	public static void hideTextLayout()
	{
		relSelectText.setVisibility(View.INVISIBLE);
	}

	/**
	 * Does the reverse of showPhotoPanel: the sticker layer and photoBorder show, and
	 * viewSelectPhoto replaces viewSelectText.
	 */
	public void showEditControls()
	{
		relSetSticker.setVisibility(View.VISIBLE);
		photoBorder.setVisibility(View.VISIBLE);
		viewSelectPhoto.setVisibility(View.VISIBLE);
		viewSelectText.setVisibility(View.GONE);
	}

	/**
	 * This field initializer runs at construction, before onCreate. The one listener is shared by
	 * every clickable view in the text dialog.
	 */
	View.OnClickListener clickListener = new pic.scenery.frames.activity.FontSelectListener(this);

	// Click handler for the toolbar buttons declared in the layout
	public void setCmd(View view) {

			switch (view.getId()) {

			case R.id.imgBackgound:

				// A stored frame list is parsed on each tap. If parsing fails, frameArray keeps
				// its earlier value, which may be null. The "[]" default is never used because the
				// value was just checked to be non-null.
				if (prefs.getString("Q_ARRAY_SET", null) != null) {

					try {
						frameArray = new JSONArray(prefs.getString("Q_ARRAY_SET","[]"));

					} catch (Exception e) {
						e.printStackTrace();
					}

				}

				// With no frame list, the list is fetched only when the network is up; otherwise a
				// toast explains why nothing happens. With a list, FrameActivity opens and its
				// result is handled as request 12.
				if (frameArray == null) {
					if (AppState.isNetworkAvailable(EditFrameActivity.this) == true)
						new FrameDownloadTask( EditFrameActivity.this, 1).execute();
					else
						Toast.makeText(EditFrameActivity.this,
								getString(R.string.msg_noInternet),Toast.LENGTH_SHORT).show();
				} else {
					Intent i = new Intent(EditFrameActivity.this,FrameActivity.class);
					startActivityForResult(i, 12);
				}
				break;

			case R.id.imgPhoto:

				pickPhoto();

				break;

			case R.id.imgText:

				showTextDialog();

				break;
				
			case R.id.imgSave:
				
				// Saving needs a photo. The sticker layer is made visible so the text is drawn
				// into the capture, and photoBorder ends up GONE so it is not drawn. The white
				// background replaces the trans_add_photo drawable set in onResume.
				if(AppState.editedBitmap != null)
				{
					relSetSticker.setVisibility(View.VISIBLE);
					photoBorder.setVisibility(View.VISIBLE);
					photoBorder.setVisibility(View.GONE);
					saveLayout.setBackgroundColor(Color.WHITE);
					
					// saveLayout is on screen, so it is captured at its laid-out size, including
					// the frame, photo and stickers it contains.
					Bitmap newBitmap = captureViewBounds(saveLayout);
					
					saveFrameImage(newBitmap);
					Toast.makeText(EditFrameActivity.this, getString(R.string.msg_saveToSD), Toast.LENGTH_SHORT).show();
				}
				else
				{
					Toast.makeText(EditFrameActivity.this, getString(R.string.msg_setPhotoBeforeSave), Toast.LENGTH_SHORT).show();
				}

				break;

			default:
				break;

			}

	}
	
	/**
	 * The picker opens with the current textColor. ColorPickerListener is given this activity.
	 */
	public void openColorPicker() {
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this,textColor ,
				new ColorPickerListener(this));
		dialog.show();
	}
	
	/**
	 * Loads the typeface from assets on every call and applies it to one preview view. A missing
	 * asset makes createFromAsset throw a RuntimeException.
	 */
	public void applyFont(TextView view,String fontName){
		Typeface font = Typeface.createFromAsset(getAssets(),fontName);
		view.setTypeface(font);
	}
	
	/**
	 * Applies the font to the text being typed and records it in currentTypeface.
	 */
	public void applyTextFont(String fontName){
		Typeface font = Typeface.createFromAsset(getAssets(),fontName);
		textInput.setTypeface(font);
		currentTypeface = font;
	}
	
	@Override
	protected void onResume() {
		// Runs each time the screen returns to the front, including after ShareActivity. It puts
		// back the placeholder background that saving replaced with white.
		saveLayout.setBackgroundResource(R.drawable.trans_add_photo);
		super.onResume();
	}
	
	/**
	 * Builds a new dialog each time, so earlier typed text is not kept. The font resets to
	 * fontFiles[0], while the colour carries over from the textColor field.
	 */
	public void showTextDialog() {
		textDialog = new Dialog(this,R.style.Dialog_No_Border);
		textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		textDialog.setContentView(R.layout.activity_texts);
		
		textInput = (EditText) textDialog.findViewById(R.id.edtTextForAdd);
		
		currentTypeface = Typeface.createFromAsset(getAssets(),fontFiles[0]);
		textInput.setTypeface(currentTypeface);
		textInput.setTextColor(textColor);
		
		doneButton = (ImageView) textDialog.findViewById(R.id.imgTextDone);
		colorLayout = (LinearLayout) textDialog.findViewById(R.id.linChangeColor);
		colorLabel = (TextView) textDialog.findViewById(R.id.txtSetTextColor);
		fontView1 = (TextView) textDialog.findViewById(R.id.txtFont1);
		fontView2 = (TextView) textDialog.findViewById(R.id.txtFont2);
		fontView3 = (TextView) textDialog.findViewById(R.id.txtFont3);
		fontView4 = (TextView) textDialog.findViewById(R.id.txtFont4);
		fontView5 = (TextView) textDialog.findViewById(R.id.txtFont5);
		fontView6 = (TextView) textDialog.findViewById(R.id.txtFont6);
		fontView7 = (TextView) textDialog.findViewById(R.id.txtFont7);
		fontView8 = (TextView) textDialog.findViewById(R.id.txtFont8);
		fontView9 = (TextView) textDialog.findViewById(R.id.txtFont9);
		fontView10 = (TextView) textDialog.findViewById(R.id.txtFont10);
		fontView11 = (TextView) textDialog.findViewById(R.id.txtFont11);
		fontView12 = (TextView) textDialog.findViewById(R.id.txtFont12);
		fontView13 = (TextView) textDialog.findViewById(R.id.txtFont13);
		fontView14 = (TextView) textDialog.findViewById(R.id.txtFont14);
		fontView15 = (TextView) textDialog.findViewById(R.id.txtFont15);
		fontView16 = (TextView) textDialog.findViewById(R.id.txtFont16);
		fontView17 = (TextView) textDialog.findViewById(R.id.txtFont17);
		fontView18 = (TextView) textDialog.findViewById(R.id.txtFont18);
		fontView19 = (TextView) textDialog.findViewById(R.id.txtFont19);
		fontView20 = (TextView) textDialog.findViewById(R.id.txtFont20);
		fontView21 = (TextView) textDialog.findViewById(R.id.txtFont21);
		fontView22 = (TextView) textDialog.findViewById(R.id.txtFont22);
		fontView23 = (TextView) textDialog.findViewById(R.id.txtFont23);
		fontView24 = (TextView) textDialog.findViewById(R.id.txtFont24);
		
		// Each preview is drawn in its own font: view txtFont(i+1) gets fontFiles[i].
		applyFont(fontView1, fontFiles[0]);
		applyFont(fontView2, fontFiles[1]);
		applyFont(fontView3, fontFiles[2]);
		applyFont(fontView4, fontFiles[3]);
		applyFont(fontView5, fontFiles[4]);
		
		applyFont(fontView6, fontFiles[5]);
		applyFont(fontView7, fontFiles[6]);
		applyFont(fontView8, fontFiles[7]);
		applyFont(fontView9, fontFiles[8]);
		applyFont(fontView10, fontFiles[9]);
		
		applyFont(fontView11, fontFiles[10]);
		applyFont(fontView12, fontFiles[11]);
		applyFont(fontView13, fontFiles[12]);
		applyFont(fontView14, fontFiles[13]);
		applyFont(fontView15, fontFiles[14]);
		
		applyFont(fontView16, fontFiles[15]);
		applyFont(fontView17, fontFiles[16]);
		applyFont(fontView18, fontFiles[17]);
		applyFont(fontView19, fontFiles[18]);
		applyFont(fontView20, fontFiles[19]);
		
		applyFont(fontView21, fontFiles[20]);
		applyFont(fontView22, fontFiles[21]);
		applyFont(fontView23, fontFiles[22]);
		applyFont(fontView24, fontFiles[23]);
		
		
		// The done button, the colour row and all 24 previews share one listener, which tells them
		// apart by view id.
		doneButton.setOnClickListener(clickListener);
		colorLayout.setOnClickListener(clickListener);
		
		fontView1.setOnClickListener(clickListener);
		fontView2.setOnClickListener(clickListener);
		fontView3.setOnClickListener(clickListener);
		fontView4.setOnClickListener(clickListener);
		fontView5.setOnClickListener(clickListener);
		fontView6.setOnClickListener(clickListener);
		fontView7.setOnClickListener(clickListener);
		fontView8.setOnClickListener(clickListener);
		
		fontView9.setOnClickListener(clickListener);
		fontView10.setOnClickListener(clickListener);
		fontView11.setOnClickListener(clickListener);
		fontView12.setOnClickListener(clickListener);
		fontView13.setOnClickListener(clickListener);
		fontView14.setOnClickListener(clickListener);
		fontView15.setOnClickListener(clickListener);
		fontView16.setOnClickListener(clickListener);
		
		fontView17.setOnClickListener(clickListener);
		fontView18.setOnClickListener(clickListener);
		fontView19.setOnClickListener(clickListener);
		fontView20.setOnClickListener(clickListener);
		fontView21.setOnClickListener(clickListener);
		fontView22.setOnClickListener(clickListener);
		fontView23.setOnClickListener(clickListener);
		fontView24.setOnClickListener(clickListener);
		
		textDialog.show();
	}
	
	/**
	 * Draws the EditText as it stands, with its text, font and colour, into a bitmap and adds that
	 * bitmap to stickerView as a sticker. The capture comes before dismiss, while the EditText is
	 * still showing at its laid-out size. Then the editing controls and the text button are shown.
	 */
	final void applyTextSticker()
	{
		Bitmap textBmp = captureView(textInput);
		BitmapDrawable txtDraw = new BitmapDrawable(getResources(),textBmp);

		relSetSticker.setVisibility(View.VISIBLE);
		stickerView.addSticker(this, txtDraw);
		showEditControls();
		relSelectText.setVisibility(View.VISIBLE);
		textDialog.dismiss();
	}
	
	/**
	 * Handles clicks by view id: done adds the sticker, the colour row opens the picker, and
	 * txtFontN applies fontFiles[N-1].
	 */
	public class FontSelectListener implements View.OnClickListener
	{
		@Override
		public void onClick(View view) 
		{
			switch (view.getId())
			{
				case R.id.imgTextDone:

					applyTextSticker();

					break;
				case R.id.linChangeColor:

					openColorPicker();

					break;

				case R.id.txtFont1:
					applyTextFont(fontFiles[0]);
					break;
					
				case R.id.txtFont2:
					applyTextFont(fontFiles[1]);
					break;
					
				case R.id.txtFont3:
					applyTextFont(fontFiles[2]);
					break;
					
				case R.id.txtFont4:
					applyTextFont(fontFiles[3]);
					break;
					
				case R.id.txtFont5:
					applyTextFont(fontFiles[4]);
					break;
					
				case R.id.txtFont6:
					applyTextFont(fontFiles[5]);
					break;
					
				case R.id.txtFont7:
					applyTextFont(fontFiles[6]);
					break;
				case R.id.txtFont8:
					applyTextFont(fontFiles[7]);
					break;
					
				case R.id.txtFont9:
					applyTextFont(fontFiles[8]);
					break;
				case R.id.txtFont10:
					applyTextFont(fontFiles[9]);
					break;
				case R.id.txtFont11:
					applyTextFont(fontFiles[10]);
					break;
				case R.id.txtFont12:
					applyTextFont(fontFiles[11]);
					break;
				case R.id.txtFont13:
					applyTextFont(fontFiles[12]);
					break;
				case R.id.txtFont14:
					applyTextFont(fontFiles[13]);
					break;
				case R.id.txtFont15:
					applyTextFont(fontFiles[14]);
					break;
				case R.id.txtFont16:
					applyTextFont(fontFiles[15]);
					break;
				case R.id.txtFont17:
					applyTextFont(fontFiles[16]);
					break;
				case R.id.txtFont18:
					applyTextFont(fontFiles[17]);
					break;
				case R.id.txtFont19:
					applyTextFont(fontFiles[18]);
					break;
				case R.id.txtFont20:
					applyTextFont(fontFiles[19]);
					break;
				case R.id.txtFont21:
					applyTextFont(fontFiles[20]);
					break;
				case R.id.txtFont22:
					applyTextFont(fontFiles[21]);
					break;
				case R.id.txtFont23:
					applyTextFont(fontFiles[22]);
					break;
				case R.id.txtFont24:
					applyTextFont(fontFiles[23]);
					break;

				default:
					break;
			}
		}
	}
	
	/**
	 * Writes to a folder named after the app, without a dot prefix, on external storage when it is
	 * mounted and in internal files otherwise. If the folder can't be created, nothing is written
	 * and no message is shown. Any exception or OutOfMemoryError ends in the "went wrong" toast.
	 */
	private void saveFrameImage(Bitmap newBitmap) {

		if (newBitmap != null) {
			try {
				File destDir;

				if (Environment.getExternalStorageState().contains(Environment.MEDIA_MOUNTED)) {
					destDir = new File(Environment.getExternalStorageDirectory()
							+ "/" + getString(R.string.app_name));
				} else {
					destDir = new File(getFilesDir() + "/"
							+ getString(R.string.app_name));
				}

				if (destDir.exists() || destDir.mkdirs()) {
					// The file name carries the current time in milliseconds, so each save creates
					// a new file rather than replacing an earlier one.
					Calendar c = Calendar.getInstance();
					File saveFile = new File(destDir.getAbsolutePath()
							+ File.separator + "Image_" + c.getTimeInMillis()
							+ ".jpg");
					saveFile.createNewFile();

					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					// Quality 100 is the highest JPEG setting. The whole encoded image is held in
					// memory before it is written to disk.
					newBitmap.compress(CompressFormat.JPEG, 100, bytes);
					try (FileOutputStream outStream = new FileOutputStream(saveFile)) {
						outStream.write(bytes.toByteArray());
					}

					// Registering the file with the media store makes it show up in gallery apps.
					// The media store refuses a path (_data) in an insert, so the file is scanned in.
					MediaScannerConnection.scanFile(this, new String[] { saveFile.getAbsolutePath() },
							new String[] { "image/jpeg" }, null);

					try {
						// The path is stored before ShareActivity starts so that screen can read
						// it from AppState.
						AppState.savedImagePath = saveFile.getAbsolutePath();
						Intent i = new Intent(EditFrameActivity.this,ShareActivity.class);
						startActivity(i);
						// The ad shows after the share screen has been launched.
						showInterstitialAd();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			} catch (OutOfMemoryError | Exception e) {
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), getString(R.string.msg_wentWrong),Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * The chosen image returns as request 0 in onActivityResult.
	 */
	final void pickPhoto() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		startActivityForResult(intent, 0);
	}

	/**
	 * The crop screen gets tempPhoto's path. Case 3 reads the cropped image back from tempPhoto's
	 * own path, not from the returned extra.
	 */
	private void cropTempPhoto() {
		Intent intent = new Intent(this, CropPhotoActivity.class);
		intent.putExtra("image-path", tempPhoto.getPath());
		intent.putExtra("scale", true);
		intent.putExtra("aspectX", 0);
		intent.putExtra("aspectY", 0);
		startActivityForResult(intent, 3);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent return_intent) {
		// Results other than RESULT_OK are ignored, and for them the super call is skipped too.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			// Copies the picked content URI into tempPhoto through try-with-resources, so both
			// streams close even on error. Then the crop starts. A failure is logged and the chain
			// stops.
			case 0:
				try {
					try (InputStream inputStream = getContentResolver()
							.openInputStream(return_intent.getData());
							FileOutputStream fileOutputStream = new FileOutputStream(
									tempPhoto)) {
						copyStream(inputStream, fileOutputStream);
					}
					// Crop Activity started here
					cropTempPhoto();
				} catch (Exception e) {
					Log.e(TAG, "Error while creating temp file", e);
				}
				break;

			case 3:
				// A crop result needs a non-null "image-path" extra; without one the method
				// returns early and skips the super call. decodeFile returns null for an
				// unreadable file, and then saving stays refused.
				if (return_intent.getStringExtra("image-path") != null) {
					try {
						// Removes the previous photo view before the new photo is decoded.
						photoContainer.removeAllViews();
						AppState.editedBitmap = BitmapFactory.decodeFile(tempPhoto
								.getPath());
						Intent intent = new Intent(EditFrameActivity.this,
								EditPhotoActivity.class);
						startActivityForResult(intent, 11);
					} catch (Exception | OutOfMemoryError e) {
						e.printStackTrace();
					}
				} else {
					return;
				}
				break;

			case 11:

				// Wraps the current AppState.editedBitmap, as the edit screen left it, in a
				// SandboxView. The container was cleared in case 3.
				SandboxView view = new SandboxView(EditFrameActivity.this, AppState.editedBitmap);
				view.setOnTouchListener(new EditFrameTouchListener(this));
				photoContainer.addView(view);
				showPhotoPanel();
				break;
				
			case 12:
				
				// With no chosen frame, the frame_1 drawable is used. It is decoded here only to
				// read its size.
				if(AppState.frameBitmap == null)
				{
					Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.frame_1);
					frameImage.setImageResource(R.drawable.frame_1);
					// The frame keeps its aspect ratio at the container's laid-out width, e.g.
					// containerWidth 1080 with a 800x1200 frame gives 1080*1200/800 = 1620. The
					// multiplication runs first so integer division doesn't truncate the ratio to
					// 0 or 1.
					saveLayout.getLayoutParams().height = containerWidth * frameBitmap.getHeight()/frameBitmap.getWidth();
				}
				else
				{
					// Square frames size the container's width to the screen height with no
					// margins. Other frames keep 54px side margins and derive their height from
					// containerWidth.
					if(AppState.frameBitmap.getWidth() == AppState.frameBitmap.getHeight())
					{
						// New LayoutParams replace the existing ones, so any rules set in the
						// layout XML no longer apply. For example, on a 1080x1920 screen the
						// container becomes 1920 px wide while its height still matches the
						// parent.
						LayoutParams tempParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
						tempParam.setMargins(0, 0, 0, 0);
						saveLayout.setLayoutParams(tempParam);
						
						saveLayout.getLayoutParams().width = screenHeight;
					}
					else
					{
						LayoutParams tempParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
						// The margins are raw pixels, not dp, so the visible gap changes size
						// across screen densities.
						tempParam.setMargins(54, 0, 54, 0);
						saveLayout.setLayoutParams(tempParam);
						
						// The height follows the frame's aspect ratio at the current container
						// width, e.g. containerWidth 1000 with a 1200x900 frame gives 1000*900/1200 =
						// 750. containerWidth is 0 until the first layout pass has run, and then the
						// height is 0.
						saveLayout.getLayoutParams().height = containerWidth * AppState.frameBitmap.getHeight()/AppState.frameBitmap.getWidth();
					}
					
					// After a frame change, the current photo is shown again in a new SandboxView,
					// which replaces whatever photoContainer held.
					if(AppState.editedBitmap != null)
					{
						photoContainer.removeAllViews();
						SandboxView view1 = new SandboxView(EditFrameActivity.this, AppState.editedBitmap);
						view1.setOnTouchListener(new EditFrameTouchListener(this));
						photoContainer.addView(view1);
					}
					
					// Stickers are cleared on every frame change, so text has to be added again
					// after switching frames.
					stickerView.clearStickers();
					frameImage.setImageBitmap(AppState.frameBitmap);
				}
				
				// Both branches end with the photo panel showing.
				showPhotoPanel();
				break;

			default:
				break;
			}
			// The superclass gets only RESULT_OK results that reach the end of the switch.
			super.onActivityResult(requestCode, resultCode, return_intent);
		}
	}
	
	@Override
	public void onBackPressed()
	{
		// The ad, if one is ready, shows before the activity finishes.
		showInterstitialAd();
		super.onBackPressed();
	}
	
	/**
	 * Does nothing when ads are turned off or no ad has loaded yet.
	 */
	private void showInterstitialAd() {
		if(getResources().getBoolean(R.bool.isAdVisible))
		{
			if(interstitialAd.isLoaded())
			{
				interstitialAd.show();
			}
		}
	}
}
