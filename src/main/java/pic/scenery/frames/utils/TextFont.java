/*
 * Text view that applies the bundled Lato-Bold.ttf asset as its typeface.
 */
package pic.scenery.frames.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import pic.scenery.frames.R;

public class TextFont extends AppCompatTextView {

    public TextFont(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(attrs);
    }

    public TextFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(attrs);
    }

    public TextFont(Context context) { super(context); applyFont(null); }

    private void applyFont(AttributeSet attrs) {
        // Only views created with attributes get the font; the code-only constructor passes null
        // and keeps the default typeface.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MyTextView);
            // A new Typeface is created from the assets for each instance.
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Lato-Bold.ttf"));
            a.recycle();
        }
    }

}
