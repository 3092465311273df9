/*
 * Handles every control in the text sticker dialog of the edit frame screen by switching on the
 * clicked view's id. The 24 font buttons apply a font, the color row opens the picker, and the
 * done button either closes the dialog or places the text.
 */
package pic.scenery.frames.activity;

import android.view.View;

import pic.scenery.frames.R;

/**
 * On Click Listener class for selecting font while typing in
 * the edit frame screen.
 */
class FontSelectListener implements View.OnClickListener {

    private final EditFrameActivity activity;

    FontSelectListener(EditFrameActivity editFrameActivity) {
        activity = editFrameActivity;
    }

    @Override
    public void onClick(View v) {
        // Ids that match no case are ignored, so a new control needs its own case here.
        switch (v.getId()) {
            // Each txtFontN button maps to fontFiles[N - 1]. For example, txtFont1 uses index 0
            // and txtFont24 uses index 23. fontFiles therefore needs at least 24 entries, or the
            // higher buttons throw ArrayIndexOutOfBoundsException.
            case R.id.txtFont1:
                activity.applyTextFont(activity.fontFiles[0]);
                break;
            case R.id.txtFont2:
                activity.applyTextFont(activity.fontFiles[1]);
                break;
            case R.id.txtFont3:
                activity.applyTextFont(activity.fontFiles[2]);
                break;
            case R.id.txtFont4:
                activity.applyTextFont(activity.fontFiles[3]);
                break;
            case R.id.txtFont5:
                activity.applyTextFont(activity.fontFiles[4]);
                break;
            case R.id.txtFont6:
                activity.applyTextFont(activity.fontFiles[5]);
                break;
            case R.id.txtFont7:
                activity.applyTextFont(activity.fontFiles[6]);
                break;
            case R.id.txtFont8:
                activity.applyTextFont(activity.fontFiles[7]);
                break;
            case R.id.txtFont9:
                activity.applyTextFont(activity.fontFiles[8]);
                break;
            case R.id.txtFont10:
                activity.applyTextFont(activity.fontFiles[9]);
                break;
            case R.id.txtFont11:
                activity.applyTextFont(activity.fontFiles[10]);
                break;
            case R.id.txtFont12:
                activity.applyTextFont(activity.fontFiles[11]);
                break;
            case R.id.txtFont13:
                activity.applyTextFont(activity.fontFiles[12]);
                break;
            case R.id.txtFont14:
                activity.applyTextFont(activity.fontFiles[13]);
                break;
            case R.id.txtFont15:
                activity.applyTextFont(activity.fontFiles[14]);
                break;
            case R.id.txtFont16:
                activity.applyTextFont(activity.fontFiles[15]);
                break;
            case R.id.txtFont17:
                activity.applyTextFont(activity.fontFiles[16]);
                break;
            case R.id.txtFont18:
                activity.applyTextFont(activity.fontFiles[17]);
                break;
            case R.id.txtFont19:
                activity.applyTextFont(activity.fontFiles[18]);
                break;
            case R.id.txtFont20:
                activity.applyTextFont(activity.fontFiles[19]);
                break;
            case R.id.txtFont21:
                activity.applyTextFont(activity.fontFiles[20]);
                break;
            case R.id.txtFont22:
                activity.applyTextFont(activity.fontFiles[21]);
                break;
            case R.id.txtFont23:
                activity.applyTextFont(activity.fontFiles[22]);
                break;
            case R.id.txtFont24:
                activity.applyTextFont(activity.fontFiles[23]);
                break;
            // The color picker reports its choice through ColorPickerListener. That listener
            // updates textColor, the swatch and the input color, so this case only opens the
            // dialog.
            case R.id.linChangeColor:
                activity.openColorPicker();
                break;
            // With empty text the dialog is simply dismissed and no sticker is made. Any other
            // text, even spaces only, goes to applyTextSticker.
            case R.id.imgTextDone:
                if (activity.textInput.getText().toString().equals("")) {
                    activity.textDialog.dismiss();
                } else {
                    activity.applyTextSticker();
                }
                break;
        }
    }

}
