package pic.scenery.frames.sticker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker showing one drawable (a text rendered to a bitmap), centred on its origin and drawn
 * at its scale and rotation (degrees).
 */
public class DrawableSticker extends Sticker {

    private transient final Drawable drawable;

    public DrawableSticker(Resources resources, Drawable drawable) {
        super(resources);
        this.drawable = drawable;
    }

    /**
     * Re-reads the drawable's size and keeps the current position, scale and rotation.
     */
    @Override
    public void refresh() {
        // Gives the bounds the drawable's new size at the old place.
        baseWidth = drawable.getIntrinsicWidth();
        baseHeight = drawable.getIntrinsicHeight();
        updateBounds(originX, originY, scaleX, scaleY, rotation);
    }

    /**
     * Places the sticker unturned at the given origin, at scale 1 brought within StickerLimits.
     */
    @Override
    public void loadAt(Context context, float originX, float originY) {
        initScreenSize(context.getResources());
        baseWidth = drawable.getIntrinsicWidth();
        baseHeight = drawable.getIntrinsicHeight();
        // Scale 1 when the drawable already fits StickerLimits; a too large or too small one is
        // scaled into range.
        float scale = StickerTouchController.limitScale(this, 1f);
        updateBounds(originX, originY, scale, scale, 0f);
        loaded = true;
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep this sticker's translate, rotate and scale from reaching the next
        // sticker drawn.
        canvas.save();
        canvas.translate(originX, originY);
        canvas.rotate(rotation);
        canvas.scale(scaleX, scaleY);
        // The same half sizes as updateBounds, so the drawn area matches the hit area.
        drawable.setBounds(-baseWidth / 2, -baseHeight / 2, baseWidth / 2, baseHeight / 2);
        drawable.draw(canvas);
        canvas.restore();
    }
}
