/*
 * Pairs string resource names with fixed int ids that share the upper half 0x7f07. The 103
 * constants take every low half from 0x00 through 0x66 exactly once, so a new entry needs a value
 * outside that run to stay unique. Names are declared in character-code order, capitals first,
 * while values follow separate runs. Each static final int with a literal initializer is a
 * compile-time constant that Java copies into every class reading it, so a changed value reaches
 * those classes only when they are recompiled.
 */
package pic.scenery.frames;

public final class StringResources {
    /**
     * BANNER_AD_PUB_ID, BANNER_TYPE and INTRESTITIAL_AD_PUB_ID hold the consecutive low halves
     * 0x4b, 0x4c and 0x4d, apart from the other upper-case names.
     */
    public static final int BANNER_AD_PUB_ID = 0x7f07004b;
    public static final int BANNER_TYPE = 0x7f07004c;
    /**
     * EDITOR and Editor differ only in case; Java treats them as two separate constants, with low
     * halves 0x2c and 0x2d.
     */
    public static final int EDITOR = 0x7f07002c;
    public static final int Editor = 0x7f07002d;
    public static final int Frame = 0x7f07002e;
    public static final int INTRESTITIAL_AD_PUB_ID = 0x7f07004d;
    public static final int Library = 0x7f07002f;
    public static final int RATE = 0x7f070030;
    public static final int SETTING = 0x7f070031;
    public static final int START = 0x7f070032;
    public static final int ShareTo = 0x7f070033;
    /**
     * The abc_ names other than the font family group take the opening run 0x00 through 0x12 in
     * declaration order, from abc_action_bar_home_description at 0x00 to
     * abc_toolbar_collapse_description at 0x12.
     */
    public static final int abc_action_bar_home_description = 0x7f070000;
    public static final int abc_action_bar_home_description_format = 0x7f070001;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f070002;
    public static final int abc_action_bar_up_description = 0x7f070003;
    public static final int abc_action_menu_overflow_description = 0x7f070004;
    public static final int abc_action_mode_done = 0x7f070005;
    public static final int abc_activity_chooser_view_see_all = 0x7f070006;
    public static final int abc_activitychooserview_choose_application = 0x7f070007;
    public static final int abc_capital_off = 0x7f070008;
    public static final int abc_capital_on = 0x7f070009;
    /**
     * The twelve abc_font_family_ constants run from 0x4e to 0x59 in declaration order, after the
     * BANNER and INTRESTITIAL ids and before app_name at 0x5a.
     */
    public static final int abc_font_family_body_1_material = 0x7f07004e;
    public static final int abc_font_family_body_2_material = 0x7f07004f;
    public static final int abc_font_family_button_material = 0x7f070050;
    public static final int abc_font_family_caption_material = 0x7f070051;
    public static final int abc_font_family_display_1_material = 0x7f070052;
    public static final int abc_font_family_display_2_material = 0x7f070053;
    public static final int abc_font_family_display_3_material = 0x7f070054;
    public static final int abc_font_family_display_4_material = 0x7f070055;
    public static final int abc_font_family_headline_material = 0x7f070056;
    public static final int abc_font_family_menu_material = 0x7f070057;
    public static final int abc_font_family_subhead_material = 0x7f070058;
    public static final int abc_font_family_title_material = 0x7f070059;
    public static final int abc_search_hint = 0x7f07000a;
    public static final int abc_searchview_description_clear = 0x7f07000b;
    public static final int abc_searchview_description_query = 0x7f07000c;
    public static final int abc_searchview_description_search = 0x7f07000d;
    public static final int abc_searchview_description_submit = 0x7f07000e;
    public static final int abc_searchview_description_voice = 0x7f07000f;
    public static final int abc_shareactionprovider_share_with = 0x7f070010;
    public static final int abc_shareactionprovider_share_with_application = 0x7f070011;
    public static final int abc_toolbar_collapse_description = 0x7f070012;
    /**
     * app_name, appbar_scrolling_view_behavior and bottom_sheet_behavior continue the run at 0x5a,
     * 0x5b and 0x5c, and character_counter_pattern follows at 0x5d.
     */
    public static final int app_name = 0x7f07005a;
    public static final int appbar_scrolling_view_behavior = 0x7f07005b;
    public static final int bottom_sheet_behavior = 0x7f07005c;
    /**
     * camera at 0x34 comes just after ShareTo at 0x33; from here, skipping the names declared
     * between them, delete, the dlg_ names, empty, gallery, longpresstodelete, makeYourSelection
     * and the msg names take each value up to runtime_permission_msg at 0x4a.
     */
    public static final int camera = 0x7f070034;
    public static final int character_counter_pattern = 0x7f07005d;
    /**
     * The seventeen common_ constants hold 0x13 through 0x23 in declaration order, right after the
     * first abc_ run.
     */
    public static final int common_google_play_services_enable_button = 0x7f070013;
    public static final int common_google_play_services_enable_text = 0x7f070014;
    public static final int common_google_play_services_enable_title = 0x7f070015;
    public static final int common_google_play_services_install_button = 0x7f070016;
    public static final int common_google_play_services_install_text = 0x7f070017;
    public static final int common_google_play_services_install_title = 0x7f070018;
    public static final int common_google_play_services_notification_ticker = 0x7f070019;
    public static final int common_google_play_services_unknown_issue = 0x7f07001a;
    public static final int common_google_play_services_unsupported_text = 0x7f07001b;
    public static final int common_google_play_services_update_button = 0x7f07001c;
    public static final int common_google_play_services_update_text = 0x7f07001d;
    public static final int common_google_play_services_update_title = 0x7f07001e;
    public static final int common_google_play_services_updating_text = 0x7f07001f;
    public static final int common_google_play_services_wear_update_text = 0x7f070020;
    public static final int common_open_on_phone = 0x7f070021;
    public static final int common_signin_button_text = 0x7f070022;
    public static final int common_signin_button_text_long = 0x7f070023;
    public static final int delete = 0x7f070035;
    public static final int dlg_More = 0x7f070036;
    public static final int dlg_No = 0x7f070037;
    /**
     * dlg_More, dlg_No, dlg_W2E, dlg_Yes and dlg_Yes2Exit hold 0x36 through 0x3a in the order
     * declared.
     */
    public static final int dlg_W2E = 0x7f070038;
    public static final int dlg_Yes = 0x7f070039;
    public static final int dlg_Yes2Exit = 0x7f07003a;
    public static final int empty = 0x7f07003b;
    public static final int gallery = 0x7f07003c;
    public static final int longpresstodelete = 0x7f07003d;
    public static final int makeYourSelection = 0x7f07003e;
    /**
     * The msg names run without a gap from msgDaletePhotoSucessfully at 0x3f to msg_wentWrong at
     * 0x49.
     */
    public static final int msgDaletePhotoSucessfully = 0x7f07003f;
    public static final int msg_SDnotFound = 0x7f070040;
    public static final int msg_imgNotFound = 0x7f070041;
    public static final int msg_imgNotFoundNeedNet = 0x7f070042;
    public static final int msg_noInternet = 0x7f070043;
    public static final int msg_notInstalled = 0x7f070044;
    public static final int msg_pleasewait = 0x7f070045;
    public static final int msg_rememberme = 0x7f070046;
    public static final int msg_saveToSD = 0x7f070047;
    public static final int msg_setPhotoBeforeSave = 0x7f070048;
    public static final int msg_wentWrong = 0x7f070049;
    /**
     * no_storage_card and not_enough_space take 0x5e and 0x5f, continuing after
     * character_counter_pattern at 0x5d.
     */
    public static final int no_storage_card = 0x7f07005e;
    public static final int not_enough_space = 0x7f07005f;
    public static final int password_toggle_content_description = 0x7f070060;
    /**
     * The four path_password_ constants hold 0x61 through 0x64, between
     * password_toggle_content_description at 0x60 and preparing_card at 0x65.
     */
    public static final int path_password_eye = 0x7f070061;
    public static final int path_password_eye_mask_strike_through = 0x7f070062;
    public static final int path_password_eye_mask_visible = 0x7f070063;
    public static final int path_password_strike_through = 0x7f070064;
    public static final int preparing_card = 0x7f070065;
    public static final int runtime_permission_msg = 0x7f07004a;
    /**
     * s1 through s6 hold 0x24 through 0x29 in that order, so for example s4 equals s1 plus 3.
     */
    public static final int s1 = 0x7f070024;
    public static final int s2 = 0x7f070025;
    public static final int s3 = 0x7f070026;
    public static final int s4 = 0x7f070027;
    public static final int s5 = 0x7f070028;
    public static final int s6 = 0x7f070029;
    /**
     * saving_image holds 0x66, the highest id in this class, and ends the run that app_name opens
     * at 0x5a.
     */
    public static final int saving_image = 0x7f070066;
    /**
     * search_menu_title and status_bar_notification_info_overflow take 0x2a and 0x2b, right after
     * s6 and just before EDITOR at 0x2c.
     */
    public static final int search_menu_title = 0x7f07002a;
    public static final int status_bar_notification_info_overflow = 0x7f07002b;
}
