/*
 * Runs one image effect on the edit activity's current bitmap off the UI thread and shows the
 * result. onPreExecute shows the activity's progress dialog. doInBackground picks an imageModel
 * operation by effectType and stores its output in the activity's tempBitmap. onPostExecute then
 * publishes that bitmap to AppState.editedBitmap and the preview view before hiding the dialog.
 * currentBitmap is only read here; the outcome is kept in tempBitmap and AppState.
 */
package pic.scenery.frames.activity;

import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import pic.scenery.frames.R;
import pic.scenery.frames.utils.AppState;

class FilterTask
        extends AsyncTask<Void, Void, Void> {
    final EditPhotoActivity activity;
    /**
     * Chooses the operation in applyEffect; only the values 1 to 29 match a case.
     */
    int effectType;

    public FilterTask(EditPhotoActivity activity, int effectType) {
        this.activity = activity;
        this.effectType = effectType;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return applyEffect(params);
    }

    /**
     * Each case passes the current bitmap and fixed parameters to imageModel and stores the
     * returned bitmap in tempBitmap. A value outside 1 to 29 matches no case, so tempBitmap keeps
     * whatever it held before, and showResult displays that earlier bitmap. The method always
     * returns null because the task yields no value of its own.
     */
    protected Void applyEffect(Void... params) {
        switch (this.effectType) {
            case 1:
                this.activity.tempBitmap = this.activity.imageModel.applyNegative(this.activity.currentBitmap);
                break;
            case 2:
                // Cases 2 to 4 share applyKernelEffect and differ only in the selector and the
                // factor passed with it.
                this.activity.tempBitmap = this.activity.imageModel.applyKernelEffect(this.activity.currentBitmap, 1, 1.0F);
                break;
            case 3:
                this.activity.tempBitmap = this.activity.imageModel.applyKernelEffect(this.activity.currentBitmap, 2, 1.0F);
                break;
            case 4:
                this.activity.tempBitmap = this.activity.imageModel.applyKernelEffect(this.activity.currentBitmap, 3, 3.0F);
                break;
            case 5:
                this.activity.tempBitmap = this.activity.imageModel.applyBrightness(this.activity.currentBitmap, 80);
                break;
            case 6:
                // Cases 6, 7 and 8 each pass 255 in the first, second or third numeric argument
                // respectively, with the other two at 0.
                this.activity.tempBitmap = this.activity.imageModel.applyColorFilter(this.activity.currentBitmap, 255.0D, 0.0D, 0.0D);
                break;
            case 7:
                this.activity.tempBitmap = this.activity.imageModel.applyColorFilter(this.activity.currentBitmap, 0.0D, 255.0D, 0.0D);
                break;
            case 8:
                this.activity.tempBitmap = this.activity.imageModel.applyColorFilter(this.activity.currentBitmap, 0.0D, 0.0D, 255.0D);
                break;
            case 9:
                // Cases 9 and 10 differ only in the depth argument, 64 versus 32.
                this.activity.tempBitmap = this.activity.imageModel.applyColorDepth(this.activity.currentBitmap, 64);
                break;
            case 10:
                this.activity.tempBitmap = this.activity.imageModel.applyColorDepth(this.activity.currentBitmap, 32);
                break;
            case 11:
                this.activity.tempBitmap = this.activity.imageModel.applyContrast(this.activity.currentBitmap, 70.0D);
                break;
            case 12:
                this.activity.tempBitmap = this.activity.imageModel.applyGrayscale(this.activity.currentBitmap);
                break;
            case 13:
                this.activity.tempBitmap = this.activity.imageModel.applySepia(this.activity.currentBitmap);
                break;
            case 14:
                this.activity.tempBitmap = this.activity.imageModel.applyEmboss(this.activity.currentBitmap);
                break;
            case 15:
                this.activity.tempBitmap = this.activity.imageModel.applyEngrave(this.activity.currentBitmap);
                break;
            case 16:
                this.activity.tempBitmap = this.activity.imageModel.applyGamma(this.activity.currentBitmap, 1.8D, 1.8D, 1.8D);
                break;
            case 17:
                this.activity.tempBitmap = this.activity.imageModel.applySharpen(this.activity.currentBitmap);
                break;
            case 18:
                this.activity.tempBitmap = this.activity.imageModel.applyChannelBoost(this.activity.currentBitmap, 2);
                break;
            case 19:
                this.activity.tempBitmap = this.activity.imageModel.applyMeanRemoval(this.activity.currentBitmap);
                break;
            case 20:
                this.activity.tempBitmap = this.activity.imageModel.applySmooth(this.activity.currentBitmap);
                break;
            case 21:
                this.activity.tempBitmap = this.activity.imageModel.applyHighlight(this.activity.currentBitmap, 1);
                break;
            case 22:
                // Cases 22 to 24 keep the first argument at 10 and vary only the three decimal
                // values.
                this.activity.tempBitmap = this.activity.imageModel.applyToning(this.activity.currentBitmap, 10, 1.5D, 0.6D, 0.12D);
                break;
            case 23:
                this.activity.tempBitmap = this.activity.imageModel.applyToning(this.activity.currentBitmap, 10, 0.88D, 2.45D, 1.43D);
                break;
            case 24:
                this.activity.tempBitmap = this.activity.imageModel.applyToning(this.activity.currentBitmap, 10, 1.2D, 0.87D, 2.1D);
                break;
            case 25:
                this.activity.tempBitmap = this.activity.imageModel.applySaturation(this.activity.currentBitmap, 100.0D);
                break;
            case 26:
                // Cases 26 to 28 differ only in the Color constant passed.
                this.activity.tempBitmap = this.activity.imageModel.applyShading(this.activity.currentBitmap, Color.CYAN);
                break;
            case 27:
                this.activity.tempBitmap = this.activity.imageModel.applyShading(this.activity.currentBitmap, Color.YELLOW);
                break;
            case 28:
                this.activity.tempBitmap = this.activity.imageModel.applyShading(this.activity.currentBitmap, Color.GREEN);
                break;
            case 29:
                // This is the final label, so leaving the switch without a break is enough.
                this.activity.tempBitmap = this.activity.imageModel.applyHue(this.activity.currentBitmap, 100);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        showResult(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is shown before the background work starts; showResult is where it is hidden
        // again.
        this.activity.progressDialog.show();
    }

    /**
     * Runs on the UI thread. A NullPointerException or OutOfMemoryError while publishing shows a
     * failure toast and closes the activity instead of crashing.
     */
    protected void showResult(Void result) {
        super.onPostExecute(result);
        try {
            AppState.editedBitmap = this.activity.tempBitmap;
            this.activity.previewView.setImageBitmap(AppState.editedBitmap);
        } catch (NullPointerException | OutOfMemoryError e) {
            Toast.makeText(this.activity, this.activity.getString(R.string.msg_wentWrong), Toast.LENGTH_SHORT).show();
            this.activity.finish();
        }
        // Dismissal runs on both the success path and the failure path, guarded by isShowing.
        if (this.activity.progressDialog.isShowing())
            this.activity.progressDialog.dismiss();
    }
}
