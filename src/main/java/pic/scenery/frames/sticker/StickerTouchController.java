package pic.scenery.frames.sticker;

import android.view.MotionEvent;

import java.util.List;

/**
 * Turns touch events into moves, pinch-scales and turns of the sticker under the first finger.
 * Each event's points go into a StrokePath; the sticker's new position, scale and rotation go
 * through a Transform into Sticker.hitTest, which updates its bounds. The scale keeps the
 * sticker's size within StickerLimits.
 */
public class StickerTouchController {

    /**
     * Fingers beyond 20 are left out of the path.
     */
    private static final int MAX_POINTS = 20;

    private final List<Sticker> stickers;
    private final StrokePath path = new StrokePath();
    private final Transform transform = new Transform();
    /**
     * Reused for every event; only the first count entries hold the current event.
     */
    private final float[] xs = new float[MAX_POINTS];
    private final float[] ys = new float[MAX_POINTS];
    private final float[] pressures = new float[MAX_POINTS];
    private final int[] ids = new int[MAX_POINTS];

    private Sticker active;
    // The sticker and the fingers as they were when the gesture (or its finger count) started.
    private float startX, startY, startScale, startRotation;
    private float startCenterX, startCenterY, startSize, startAngle;

    public StickerTouchController(List<Sticker> stickers) {
        this.stickers = stickers;
    }

    /**
     * @return true while a sticker is being handled; a first finger that lands on no sticker
     * gives false, so the touch goes to the views underneath.
     */
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // A lifting finger is still in its ACTION_POINTER_UP event; it is left out of the path.
        int lifted = (action == MotionEvent.ACTION_POINTER_UP) ? event.getActionIndex() : -1;
        int count = 0;
        for (int i = 0; i < event.getPointerCount() && count < MAX_POINTS; i++) {
            if (i != lifted) {
                xs[count] = event.getX(i);
                ys[count] = event.getY(i);
                pressures[count] = event.getPressure(i);
                ids[count] = event.getPointerId(i);
                count++;
            }
        }
        path.load(count, xs, ys, pressures, ids, action, false, event.getEventTime());

        // Once a sticker is picked, the gesture stays handled until up or cancel, even off the
        // sticker.
        boolean handled = active != null;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Only the first finger picks the sticker; later fingers join the same gesture.
                active = stickerAt(path.getCenterX(), path.getCenterY());
                handled = active != null;
                if (handled) {
                    anchor();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // Re-anchoring when a finger lands or lifts keeps the sticker from jumping as the
                // fingers' centre, size and angle change.
                if (handled) {
                    anchor();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (handled) {
                    move();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A handled gesture still returns true here, since handled was read before active
                // is cleared.
                active = null;
                break;
        }
        return handled;
    }

    /**
     * The topmost sticker whose drawn (turned) area holds the point: the point is turned back
     * around the sticker's origin before the sticker's own axis-aligned test.
     */
    Sticker stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            // Turning the point by minus the rotation undoes the sticker's turn, so contains can
            // test an unturned box.
            double angle = Math.toRadians(-sticker.getRotation());
            float dx = x - sticker.getOriginX();
            float dy = y - sticker.getOriginY();
            float ux = sticker.getOriginX() + (float) (dx * Math.cos(angle) - dy * Math.sin(angle));
            float uy = sticker.getOriginY() + (float) (dx * Math.sin(angle) + dy * Math.cos(angle));
            if (sticker.contains(ux, uy)) {
                return sticker;
            }
        }
        return null;
    }

    private void anchor() {
        startX = active.getOriginX();
        startY = active.getOriginY();
        startScale = active.getScaleX();
        startRotation = active.getRotation();
        startCenterX = path.getCenterX();
        startCenterY = path.getCenterY();
        startSize = path.getSize();
        startAngle = path.getAngle();
    }

    private void move() {
        // The anchored values stand, so one finger only moves the sticker.
        float scale = startScale;
        float rotation = startRotation;
        // Two fingers scale by the change of their distance and turn by the change of their angle.
        if (path.isMultiPoint() && startSize > 0) {
            scale = limitScale(active, startScale * path.getSize() / startSize);
            // The angle change is in radians and is converted to degrees for the sticker's
            // rotation.
            rotation = startRotation + (float) Math.toDegrees(path.getAngle() - startAngle);
        }
        // The position is the anchored start plus the total finger shift since the anchor, not a
        // sum of per-event steps.
        transform.set(startX + path.getCenterX() - startCenterX, startY + path.getCenterY() - startCenterY,
                true, scale, false, scale, scale, true, rotation);
        active.hitTest(transform);
    }

    /**
     * Brings the scale within StickerLimits: neither side above its MAX_SIZE nor below its
     * MIN_SIZE; where both can't hold, the maximum wins.
     */
    static float limitScale(Sticker sticker, float scale) {
        // The tighter side sets the bound, so neither side exceeds its limit.
        float max = Math.min((float) StickerLimits.MAX_SIZE_X / sticker.getBaseWidth(),
                (float) StickerLimits.MAX_SIZE_Y / sticker.getBaseHeight());
        // Math.min(max, ...) lets the maximum win when the minimum would exceed it.
        float min = Math.min(max, Math.max((float) StickerLimits.MIN_SIZE_X / sticker.getBaseWidth(),
                (float) StickerLimits.MIN_SIZE_Y / sticker.getBaseHeight()));
        return Math.max(min, Math.min(max, scale));
    }
}
