package pic.scenery.frames.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * Draws the stickers in the order they were added; a touch drags, pinch-scales and turns the one
 * under the finger and shows the given border layout.
 */
public class PhotoSortrView extends View {

    private final ArrayList<Sticker> stickers = new ArrayList<Sticker>();
    /**
     * The controller shares this list, so stickers added or cleared here are the ones it
     * hit-tests.
     */
    private final StickerTouchController controller = new StickerTouchController(stickers);
    private final RelativeLayout border;

    public PhotoSortrView(Context context, AttributeSet attrs, RelativeLayout border) {
        super(context, attrs);
        this.border = border;
    }

    /**
     * The new sticker goes on top, at the middle of the view.
     */
    public void addSticker(Context context, Drawable drawable) {
        DrawableSticker sticker = new DrawableSticker(context.getResources(), drawable);
        // Before the first layout the view is 0 x 0, which puts the sticker at the top-left
        // corner.
        sticker.loadAt(context, getWidth() / 2f, getHeight() / 2f);
        stickers.add(sticker);
        invalidate();
    }

    public void clearStickers() {
        stickers.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Later stickers are drawn over earlier ones, matching stickerAt, which searches from the
        // end.
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = controller.onTouchEvent(event);
        if (handled) {
            // The border is shown on handled touches only.
            border.setVisibility(View.VISIBLE);
            invalidate();
        }
        return handled;
    }
}
