/*
 * Sizes the edit frame's save layout from the first frame image once the layout has been measured.
 */
package pic.scenery.frames.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import pic.scenery.frames.R;

/**
 * Custom view tree observer listener class for setting and
 * aligning the layout elements in the edit frame screen.
 */
class FrameLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final EditFrameActivity activity;

    FrameLayoutListener(EditFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first makes this run once. Changing the layout params below
        // triggers another layout pass, which would otherwise call it again.
        activity.saveLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        activity.containerWidth = activity.saveLayout.getMeasuredWidth();
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.frame_1);
        activity.frameImage.setImageResource(R.drawable.frame_1);
        // A square frame takes the full height, and its width is set to screenHeight. Any other
        // frame keeps the container width, and its height is scaled to the frame's aspect ratio.
        if (bitmap.getWidth() == bitmap.getHeight()) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 0);
            activity.saveLayout.setLayoutParams(params);
            activity.saveLayout.getLayoutParams().width = activity.screenHeight;
        } else {
            // Multiplying before dividing keeps integer precision. For example, a 1000×1500 frame
            // in a 720-pixel container gives a height of 1500 * 720 / 1000 = 1080.
            activity.saveLayout.getLayoutParams().height = bitmap.getHeight() * activity.containerWidth / bitmap.getWidth();
        }
    }

}
