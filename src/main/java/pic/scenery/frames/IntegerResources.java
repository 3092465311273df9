/*
 * Pairs integer resource names with fixed int ids whose upper half is 0x7f0b; the ten low halves
 * cover 0 through 9, each once.
 */
package pic.scenery.frames;

public final class IntegerResources {
    public static final int abc_config_activityDefaultDur = 0x7f0b0001;
    public static final int abc_config_activityShortDur = 0x7f0b0002;
    public static final int app_bar_elevation_anim_duration = 0x7f0b0003;
    public static final int bottom_sheet_slide_duration = 0x7f0b0004;
    public static final int cancel_button_image_alpha = 0x7f0b0005;
    /**
     * Holds the lowest id, 0x7f0b0000, though declared sixth, so declaration order says nothing
     * about value order.
     */
    public static final int design_snackbar_text_max_lines = 0x7f0b0000;
    public static final int google_play_services_version = 0x7f0b0006;
    public static final int hide_password_duration = 0x7f0b0007;
    public static final int show_password_duration = 0x7f0b0008;
    public static final int status_bar_notification_info_maxnum = 0x7f0b0009;
}
