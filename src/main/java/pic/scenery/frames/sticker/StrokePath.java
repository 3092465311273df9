package pic.scenery.frames.sticker;

/**
 * Fixed-capacity record of up to 20 points (x, y, pressure, code) together with values derived
 * from them: center, span, diagonal, size and angle. Size, diagonal and angle are computed on
 * first request and cached until the next load.
 * <p>
 * A path with at least two points is treated as multi-point; its derived values are taken from
 * the first two points.
 */
public class StrokePath {

    private float pressure[];
    private int codes[];
    private boolean mirrored;
    // If multiPoint == false, then pressure[0], xPoint[0] and yPoint[0] are the point.
    // If multiPoint == true, the derived values use xPoint[0], yPoint[0] and xPoint[1], yPoint[1].
    private boolean multiPoint;
    private float centerX;
    private float centerY;
    private float centerPressure;
    private float xPoint[];
    private float yPoint[];
    private int pointCount;
    private float diagonalSq;
    private boolean diagonalCached;
    private float size;
    private float spanX;
    private float spanY;
    private boolean sizeCached;
    private float angle;
    private int sequence;
    long timestamp;
    private boolean angleCached;

    /**
     * Construct a StrokePath with room for 20 points. It can be reused for multiple paths.
     */
    public StrokePath() {
        // Capacity is fixed at 20. load and copyFrom write ptCount entries with no bounds check,
        // so a count above 20 throws ArrayIndexOutOfBoundsException.
        int maxPoints = 20;
        xPoint = new float[maxPoints];
        yPoint = new float[maxPoints];
        pressure = new float[maxPoints];
        codes = new int[maxPoints];
    }

    /**
     * Fills this path with the first ptCount values of the given arrays and resets the cached
     * derived values.
     */
    final void load(int ptCount, float xArray[], float yArray[], final float pressureArray[], int codeArray[],
                    int alphaSeq, final boolean isMirrored, final long millis) {

        timestamp = millis;
        sequence = alphaSeq;
        pointCount = ptCount;
        // Values are copied, so the caller may reuse its arrays after load returns. Entries past
        // ptCount keep whatever an earlier load left there.
        for (int i = 0; i < ptCount; i++) {
            xPoint[i] = xArray[i];
            yPoint[i] = yArray[i];
            pressure[i] = pressureArray[i];
            codes[i] = codeArray[i];
        }
        mirrored = isMirrored;

        multiPoint = ptCount >= 2;

        // Initialize center points of path
        if (multiPoint) {
            // Center and spans come from the first two points only. For (10, 4) and (2, 10) the
            // center is (6, 7), spanX is 8 and spanY is 6.
            centerX = (xArray[0] + xArray[1]) / 2f;
            centerY = (yArray[0] + yArray[1]) / 2f;
            centerPressure = (pressureArray[0] + pressureArray[1]) / 2f;
            spanX = Math.abs(xArray[1] - xArray[0]);
            spanY = Math.abs(yArray[1] - yArray[0]);
        } else {
            // This branch also runs for ptCount 0 and still reads index 0, so the caller's arrays
            // need at least one element.
            centerX = xArray[0];
            centerY = yArray[0];
            centerPressure = pressureArray[0];
            spanY = 0f;
            spanX = 0f;
        }

        // Clearing the flags makes size, diagonal and angle get recomputed from the new points on
        // their next request.
        angleCached = false;
        sizeCached = false;
        diagonalCached = false;
    }


    /**
     * Copies the points and all derived values of the given path into this one without
     * allocating new storage.
     */
    public void copyFrom(StrokePath p) {
        pointCount = p.pointCount;
        for (int i = 0; i < pointCount; i++) {
            xPoint[i] = p.xPoint[i];
            yPoint[i] = p.yPoint[i];
            pressure[i] = p.pressure[i];
            codes[i] = p.codes[i];
        }
        centerX = p.centerX;
        centerY = p.centerY;
        centerPressure = p.centerPressure;
        spanX = p.spanX;
        spanY = p.spanY;
        size = p.size;
        diagonalSq = p.diagonalSq;
        angle = p.angle;
        mirrored = p.mirrored;
        sequence = p.sequence;
        multiPoint = p.multiPoint;
        // The cache flags are copied along with the cached values, so the copy returns them
        // without recomputing.
        diagonalCached = p.diagonalCached;
        sizeCached = p.sizeCached;
        angleCached = p.angleCached;
        timestamp = p.timestamp;
    }

    public boolean isMultiPoint() {
        return multiPoint;
    }

    /**
     * @return horizontal distance between the first two points, or 0 for a single point
     */
    public float getSpanX() {
        return (multiPoint) ? spanX : 0f;
    }

    public float getSpanY() {
        return (multiPoint) ? spanY : 0f;
    }

    // Integer square root, computed one bit at a time starting from the highest result bit.
    private int isqrt(int y) {
        int bit = 1 << 15;
        int shift = 15;
        int root = 0;
        while (true) {
            int trial = ((root << 1) + bit) << shift;
            if (y >= trial) {
                root += bit;
                y -= trial;
            }
            bit >>= 1;
            if (bit <= 0) {
                return root;
            }
            shift--;
        }
    }

    /**
     * @return squared diagonal of the span between the first two points, 0 for a single point
     */
    public float getDiagonalSq() {
        if (diagonalCached == false) {
            diagonalSq = (multiPoint) ? ((spanX * spanX) + (spanY * spanY)) : 0;
            diagonalCached = true;
        }
        return diagonalSq;
    }

    /**
     * Return the length of the diagonal between the first two points, but at least the larger
     * of the two spans. A single-point path has size 0.
     *
     * @return size of the multi-point path, or 0.
     */
    public float getSize() {
        if (sizeCached == false) {

            if (!multiPoint) {
                this.size = 0f;
            } else {
                float diagonalSq = getDiagonalSq();
                // Scaling by 256 before the integer root and dividing by 16 keeps four fractional
                // bits. Spans 8 and 6 give 100 * 256 = 25600, root 160, and 160 / 16 = 10. The int
                // cast caps at Integer.MAX_VALUE, so the root part never exceeds about 2896.
                float size = (diagonalSq != 0) ? (float) isqrt((int) (diagonalSq * 256f)) / (float) (1 << 4)
                        : 0f;
                // The fixed-point root truncates. Raising the result to the larger span keeps size
                // at least max(spanX, spanY).
                if (size < spanX) {
                    size = spanX;
                }
                if (size < spanY) {
                    size = spanY;
                }
                this.size = size;
            }
        }
        // Set on both branches, so a single-point path also caches its size of 0.
        sizeCached = true;
        return size;
    }

    /**
     * Return the angle of the line from the first to the second point, in radians, or 0 for a
     * single point.
     */
    public float getAngle() {
        if (angleCached == false) {
            if (multiPoint==false) {
                angle = 0;
            } else {
                // Uses the stored points, not the spans, so the sign shows direction. The result
                // lies between -pi and pi.
                angle = (float) Math.atan2((yPoint[1] - yPoint[0]), (xPoint[1] - xPoint[0]));
            }
            angleCached = true;
        }
        return angle;
    }

    public int getPointCount() {
        return pointCount;
    }

    public float getCenterX() {
        return centerX;
    }

    /**
     * Returns the internal array itself, always of length 20. Only the first getPointCount()
     * entries belong to the current path.
     */
    public float[] getXs() {
        return xPoint;
    }

    public float getCenterY() {
        return centerY;
    }

    public float[] getYs() {
        return yPoint;
    }

    public int[] getCodes() {
        return codes;
    }

    public float getCenterPressure() {
        return centerPressure;
    }

    public float[] getPressures() {
        return pressure;
    }

    public boolean isMirrored() {
        return mirrored;
    }

    public int getSequence() {
        return sequence;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
