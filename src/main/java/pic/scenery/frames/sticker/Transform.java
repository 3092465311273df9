/*
 * Holds a sticker's position, three scales and a rotation, with flags that decide whether each
 * scale and the rotation are reported; a disabled value reads back as 1 or 0.
 */
package pic.scenery.frames.sticker;

public class Transform {

    float posX;
    float posY;
    float scaleX;
    float scaleY;
    float scaleZ;
    float rotation;
    boolean useScaleX;
    boolean useScaleY;
    boolean useRotation;

    public void set(float posX, float posY, boolean useScaleX, float scaleX,
                    boolean useScaleY,
                    float scaleY, float scaleZ, boolean useRotation, float rotation) {
        this.posX = posX;
        this.posY = posY;
        this.useScaleX = useScaleX;
        // A zero scale is stored as 1, so passing 0 means no scaling rather than shrinking the
        // sticker to nothing.
        this.scaleX = (scaleX == 0) ? 1f : scaleX;
        this.useScaleY = useScaleY;
        this.scaleY = (scaleY == 0) ? 1f : scaleY;
        this.scaleZ = (scaleZ == 0) ? 1f : scaleZ;
        this.useRotation = useRotation;
        this.rotation = rotation;
    }

    /**
     * Updates the values but keeps the current flags, so a new Transform still reports scales of 1
     * and rotation 0 until set is called.
     */
    protected void setWithoutFlags(float posX, float posY,
                    float scaleX,
                    float scaleY, float scaleZ, float rotation) {
        this.posX = posX;
        this.posY = posY;
        this.scaleX = (scaleX == 0) ? 1f : scaleX;
        this.scaleY = (scaleY == 0) ? 1f : scaleY;
        this.scaleZ = (scaleZ == 0) ? 1f : scaleZ;
        this.rotation = rotation;
    }

    public float getPosX() {
        return posX;
    }

    public float getPosY() {
        return posY;
    }

    public float getScaleX() {
        return (useScaleX) ? scaleX : 1f;
    }

    public float getScaleY() {
        return (useScaleY) ? scaleY : 1f;
    }

    /**
     * Gated by useScaleY rather than by a flag of its own, so Z is enabled together with Y.
     */
    public float getScaleZ() {
        return (useScaleY) ? scaleZ : 1f;
    }

    public float getRotation() {
        return (useRotation) ? rotation : 0f;
    }
}
