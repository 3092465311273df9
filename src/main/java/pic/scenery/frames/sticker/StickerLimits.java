/*
 * Mutable static limits: sticker size from 50 to 250 per axis, and a rotation step of 90.
 */
package pic.scenery.frames.sticker;

public class StickerLimits {



    public static int MIN_SIZE_X = 50;
    public static int MIN_SIZE_Y = 50;
    public static int MAX_SIZE_X = 250;
    public static int MAX_SIZE_Y = 250;

    public static float ROTATION_STEP = 90F;

}
