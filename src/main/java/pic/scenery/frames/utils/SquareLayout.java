/*
 * Relative layout measured like RectangleImageView: the exact offered width and two thirds of it
 * as height, a 3:2 shape rather than a square.
 */
package pic.scenery.frames.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {

    public SquareLayout(Context context) { super(context); }

    public SquareLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.EXACTLY;
        final int heightMode = MeasureSpec.EXACTLY;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Width 450 gives height 300; the parent's modes are discarded and both specs become
        // EXACTLY.
        int heightSize = widthSize * 2/3;

        int newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, widthMode);
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, heightMode);
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
    }
}
