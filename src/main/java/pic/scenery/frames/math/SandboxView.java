package pic.scenery.frames.math;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the photo, first scaled to cover the view and centred. One finger moves it; two fingers
 * scale it by the change of their distance and turn it by the change of their angle, around the
 * point between them.
 */
public class SandboxView extends View {

    private final Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final Matrix startMatrix = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * The fit is done only once, at the first draw with a size, so it never undoes the user's
     * moves.
     */
    private boolean placed;
    // The fingers as they were when the gesture (or its finger count) started.
    private float startX, startY, startDistance, startAngle;

    public SandboxView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!placed && getWidth() > 0) {
            // The larger ratio covers the view and crops the overflow. For example, 1000x500 in a
            // 500x500 view gives scale 1, moved left 250.
            float scale = Math.max((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
            placed = true;
        }
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // A lifting finger is still in its ACTION_POINTER_UP event; the other one is kept.
        int lifted = (action == MotionEvent.ACTION_POINTER_UP) ? event.getActionIndex() : -1;
        // This skips the lifted finger. For example, with three fingers and index 1 lifting, first
        // is 0 and second is 2.
        int first = (lifted == 0) ? 1 : 0;
        int second = (lifted == first + 1) ? first + 2 : first + 1;
        // With only one finger left, second is past the end, and the move is a plain drag.
        boolean two = second < event.getPointerCount();
        float x = two ? (event.getX(first) + event.getX(second)) / 2f : event.getX(first);
        float y = two ? (event.getY(first) + event.getY(second)) / 2f : event.getY(first);
        float dx = two ? event.getX(second) - event.getX(first) : 0f;
        float dy = two ? event.getY(second) - event.getY(first) : 0f;
        float distance = (float) Math.hypot(dx, dy);
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));

        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // The start is taken again whenever the finger count changes, so the picture
                // doesn't jump when the pivot or the gesture kind changes.
                startMatrix.set(matrix);
                startX = x;
                startY = y;
                startDistance = distance;
                startAngle = angle;
                break;
            case MotionEvent.ACTION_MOVE:
                matrix.set(startMatrix);
                // The check avoids dividing by zero when the two fingers started on one point.
                if (two && startDistance > 0) {
                    // Scaling and turning about the old midpoint and then following the midpoint's
                    // shift keeps the picture under the fingers.
                    matrix.postScale(distance / startDistance, distance / startDistance, startX, startY);
                    matrix.postRotate(angle - startAngle, startX, startY);
                }
                matrix.postTranslate(x - startX, y - startY);
                invalidate();
                break;
        }
        return true;
    }
}
