package pic.scenery.frames.math;

/**
 * The app passes its hidden strings through here. This build decodes nothing: the string is
 * handed back unchanged.
 */
public class StringDecoder {

    /**
     * Null comes back as null; any other string comes back unchanged.
     */
    public static String decode(String text) {
        return text;
    }
}
