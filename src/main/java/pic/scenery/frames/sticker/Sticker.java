/*
 * Abstract base for a drawable sticker that keeps axis-aligned bounds and a square resize handle,
 * both derived from a center, per-axis scales and a base size. A caller passes a Transform to
 * hitTest, which picks the scales according to hitMode and hands them to updateBounds. contains
 * and containsHandle then test touch points against the stored rectangles. Subclasses supply
 * loading, refreshing and drawing, and load calls loadAt again at the last stored origin.
 */
package pic.scenery.frames.sticker;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;

import java.io.Serializable;

public abstract class Sticker implements Serializable {

    /**
     * Side length of the resize handle square, which sits inside the bottom-right corner of the
     * bounds.
     */
    protected static final int HANDLE_SIZE = 40;
    private final static int PORTRAIT_ORIENTATION = Configuration.ORIENTATION_PORTRAIT;
    private final static int LANDSCAPE_ORIENTATION = Configuration.ORIENTATION_LANDSCAPE;


    protected int baseWidth;
    protected int baseHeight;
    protected int screenShort;
    protected int screenLong;

    protected boolean loaded = true;

    /**
     * Transient, so Java serialization skips it and a deserialized sticker holds null here,
     * because the constructors of a serializable class are not run.
     */
    protected transient Paint paint;

    protected float originX;
    protected float originY;

    protected float scaleX;
    protected float scaleY;

    protected float rotation;

    protected float left;
    protected float right;
    protected float top;
    protected float bottom;

    protected float handleLeft;
    protected float handleTop;
    protected float handleRight;
    protected float handleBottom;


    protected float pivotX;
    protected float pivotY;
    protected boolean selected = false;
    protected boolean locked = false;
    /**
     * Bit mask read by hitTest; the default 1 leaves the bit of value 2 clear, so the X scale is
     * used for both axes.
     */
    protected int hitMode = 1;


    public Sticker() {
        this.paint = new Paint();
    }



    public Sticker(final Resources resources) {
        this.paint = new Paint();
        initScreenSize(resources);
    }

    protected void initScreenSize(final Resources resources) {
        final DisplayMetrics metrics = resources.getDisplayMetrics();
        screenLong = (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) ? Math.max(metrics.widthPixels, metrics.heightPixels) : Math
                .min(metrics.widthPixels, metrics.heightPixels);
        screenShort = (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) ? Math.min(metrics.widthPixels, metrics.heightPixels) : Math
                .max(metrics.widthPixels, metrics.heightPixels);
    }

    /*
     * Updates the bounds from the given transform. With bit 2 set in hitMode, the transform's
     * Y and Z scales are used; otherwise its X scale is used for both directions.
     */
    public boolean hitTest(final Transform stickerTransform)
    {
        // Example: with hitMode 1 and a transform with useScaleX true and scaleX 2, both scales
        // become 2; with useScaleX false, Transform returns 1 for both.
        final float scaleX = ((hitMode & 2) != 0) ? stickerTransform.getScaleY() : stickerTransform
                .getScaleX();
        final float scaleY = ((hitMode & 2) != 0) ? stickerTransform.getScaleZ() : stickerTransform
                .getScaleX();

        return updateBounds(stickerTransform.getPosX(),
                stickerTransform
                .getPosY(), scaleX, scaleY, stickerTransform.getRotation());
    }

    protected boolean updateBounds(final float originX, final float originY, final float scaleX, final float scaleY,
                                   final float rotation) {
        // baseWidth / 2 is integer division done before scaling, so baseWidth 101 gives 50.
        // Example: baseWidth 100, scaleX 1.5 and originX 200 give halfWidth 75, left 125 and right
        // 275.
        final float halfWidth = (baseWidth / 2) * scaleX;
        final float halfHeight = (baseHeight / 2) * scaleY;
        left = originX - halfWidth;
        top = originY - halfHeight;
        right = originX + halfWidth;
        bottom = originY + halfHeight;

        // With right 275 and bottom 300, the handle covers x 235 to 275 and y 260 to 300. Rotation
        // is not applied to either rectangle.
        handleLeft = right - HANDLE_SIZE;
        handleTop = bottom - HANDLE_SIZE;
        handleRight = right;
        handleBottom = bottom;

        // Kept so that load can reposition at the same origin and the getters report the last
        // transform; the method returns true in every case.
        this.originX = originX;
        this.originY = originY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        return true;

    }

    public boolean contains(float x, float y) {
        return x >= left && x <= right && y >= top && y <= bottom;
    }

    public boolean containsHandle(float x, float y) {


        return x >= handleLeft && x <= handleRight && y >= handleTop && y <= handleBottom;

    }

    /**
     * Clears loaded before delegating to the subclass, reusing the origin from the last
     * updateBounds call, which is (0, 0) if there was none.
     */
    public void load(Context context) {
        loaded = false;
        loadAt(context, originX, originY);
    }

    public int getBaseWidth() {
        return baseWidth;
    }

    public int getBaseHeight() {
        return baseHeight;
    }

    public float getOriginX() {
        return originX;

    }

    public float getOriginY() {
        return originY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getRotation() {
        return rotation;
    }

    public float getLeft() {
        return left;
    }

    public float getRight() {
        return right;
    }

    public float getTop() {
        return top;
    }

    public float getBottom() {
        return bottom;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public abstract void refresh();

    public abstract void loadAt(Context context, float originX, float originY);

    public abstract void draw(Canvas canvas);
}
