/*
 * Applies a color confirmed in the picker dialog to the edit frame screen by storing it as the
 * text color, painting the swatch with it and recoloring the text input; cancelling changes
 * nothing.
 */
package pic.scenery.frames.activity;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Color picker listener for selecting font color
 * in the edit frame screen.
 */
class ColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    private final EditFrameActivity activity;

    ColorPickerListener(EditFrameActivity editFrameActivity) {
        activity = editFrameActivity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textColor = color;
        activity.colorLabel.setBackgroundColor(color);
        activity.textInput.setTextColor(color);
    }

}
