/*
 * Pairs the drawable name ic_144 with one fixed int id, 0x7f030000.
 */
package pic.scenery.frames;

public final class DrawableResources {
    public static final int ic_144 = 0x7f030000;
}
