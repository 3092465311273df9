/*
 * Image view that measures at the offered width with a height of two thirds of it, ignoring the
 * offered height and modes.
 */
package pic.scenery.frames.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class RectangleImageView extends AppCompatImageView {

    public RectangleImageView(Context context) { super(context); }

    public RectangleImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public RectangleImageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.EXACTLY;
        final int heightMode = MeasureSpec.EXACTLY;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Multiplying before dividing keeps the result: width 100 gives 200 / 3 = 66, while 100 *
        // (2 / 3) would give 0.
        int heightSize = widthSize * 2/3;

        int newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, widthMode);
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, heightMode);
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
    }
}
