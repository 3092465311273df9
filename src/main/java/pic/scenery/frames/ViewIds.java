/*
 * Pairs view id names with fixed int ids whose upper half is 0x7f0d. Checked one by one, the 269
 * constants cover every low half from 0x000 through 0x10c exactly once, so a new id must avoid
 * that run to stay unique. Names appear in character-code order, capitals before lower case and
 * txtFont10 before txtFont2, while values come in runs that group related names. As compile-time
 * constants, each value is copied into any class that reads it, so changing one needs those
 * readers recompiled.
 */
package pic.scenery.frames;

public final class ViewIds {
    /**
     * action0 holds 0x0f7, inside the run 0x0f4 to 0x0fb shared with action_container,
     * action_image, action_text, cancel_action, status_bar_latest_event_content, media_actions and
     * action_divider, far from most other action_ names.
     */
    public static final int action0 = 0x7f0d00f7;
    public static final int action_bar = 0x7f0d006b;
    /**
     * action_bar_activity_content has the lowest id, 0x000; action_bar_spinner,
     * action_menu_divider, action_menu_presenter and home follow at 0x001 through 0x004.
     */
    public static final int action_bar_activity_content = 0x7f0d0000;
    public static final int action_bar_container = 0x7f0d006a;
    /**
     * action_bar_root opens the run 0x066 through 0x06d, followed in value order by
     * action_mode_bar_stub, action_mode_bar, decor_content_parent, action_bar_container,
     * action_bar, action_context_bar and edit_query.
     */
    public static final int action_bar_root = 0x7f0d0066;
    public static final int action_bar_spinner = 0x7f0d0001;
    /**
     * action_bar_title and action_bar_subtitle take 0x048 and 0x049, the title one lower even
     * though it is declared after the subtitle.
     */
    public static final int action_bar_subtitle = 0x7f0d0049;
    public static final int action_bar_title = 0x7f0d0048;
    public static final int action_container = 0x7f0d00f4;
    public static final int action_context_bar = 0x7f0d006c;
    public static final int action_divider = 0x7f0d00fb;
    public static final int action_image = 0x7f0d00f5;
    public static final int action_menu_divider = 0x7f0d0002;
    public static final int action_menu_presenter = 0x7f0d0003;
    public static final int action_mode_bar = 0x7f0d0068;
    public static final int action_mode_bar_stub = 0x7f0d0067;
    public static final int action_mode_close_button = 0x7f0d004a;
    public static final int action_text = 0x7f0d00f6;
    /**
     * actions holds 0x104, among the high ids 0x100 to 0x10c given to chronometer, info,
     * notification_background, right_icon, icon_group, line1, text2, line3, text, end_padder,
     * visible and masked.
     */
    public static final int actions = 0x7f0d0104;
    public static final int activity_chooser_view_content = 0x7f0d004b;
    /**
     * adView holds 0x099, one above layout_AdView at 0x098 and one below gridview at 0x09a.
     */
    public static final int adView = 0x7f0d0099;
    public static final int add = 0x7f0d001e;
    /**
     * adjust_height and adjust_width take 0x03a and 0x03b, while always, collapseActionView,
     * ifRoom, never and withText follow at 0x03c through 0x040.
     */
    public static final int adjust_height = 0x7f0d003a;
    public static final int adjust_width = 0x7f0d003b;
    public static final int alertTitle = 0x7f0d005f;
    public static final int all = 0x7f0d0036;
    public static final int always = 0x7f0d003c;
    /**
     * The thirteen ambilwarna_ ids fill 0x0cf through 0x0db, from ambilwarna_dialogView at 0x0cf
     * to ambilwarna_pref_widget_box at 0x0db, in a value order that differs from the declared
     * order.
     */
    public static final int ambilwarna_alphaCheckered = 0x7f0d00d3;
    public static final int ambilwarna_alphaCursor = 0x7f0d00d6;
    public static final int ambilwarna_cursor = 0x7f0d00d5;
    public static final int ambilwarna_dialogView = 0x7f0d00cf;
    public static final int ambilwarna_newColor = 0x7f0d00da;
    public static final int ambilwarna_oldColor = 0x7f0d00d9;
    public static final int ambilwarna_overlay = 0x7f0d00d4;
    public static final int ambilwarna_pref_widget_box = 0x7f0d00db;
    public static final int ambilwarna_state = 0x7f0d00d8;
    public static final int ambilwarna_target = 0x7f0d00d7;
    public static final int ambilwarna_viewContainer = 0x7f0d00d0;
    public static final int ambilwarna_viewHue = 0x7f0d00d2;
    public static final int ambilwarna_viewSatBri = 0x7f0d00d1;
    /**
     * auto, bottom, center, center_horizontal, center_vertical, end, fill_vertical, left, right,
     * start and top hold 0x025 through 0x02f in that order.
     */
    public static final int auto = 0x7f0d0025;
    public static final int beginning = 0x7f0d0038;
    public static final int bottom = 0x7f0d0026;
    /**
     * btnAdAppInstall at 0x0df closes the run opened by imgAdAppLogo at 0x0dc, with txtAdAppTitle
     * at 0x0dd and txtAdAppPackage at 0x0de between them.
     */
    public static final int btnAdAppInstall = 0x7f0d00df;
    public static final int buttonPanel = 0x7f0d0052;
    /**
     * cadbtnMore at 0x0ed lies between cadbtnYes at 0x0ec and cadbtnNo at 0x0ee, while cadllMain
     * sits apart at 0x0b2.
     */
    public static final int cadbtnMore = 0x7f0d00ed;
    public static final int cadbtnNo = 0x7f0d00ee;
    public static final int cadbtnYes = 0x7f0d00ec;
    public static final int cadllMain = 0x7f0d00b2;
    public static final int cancel_action = 0x7f0d00f8;
    public static final int center = 0x7f0d0027;
    public static final int center_horizontal = 0x7f0d0028;
    public static final int center_vertical = 0x7f0d0029;
    /**
     * checkbox, shortcut, radio and submenuarrow take 0x062 through 0x065, right after
     * expanded_menu at 0x061.
     */
    public static final int checkbox = 0x7f0d0062;
    public static final int chronometer = 0x7f0d0100;
    /**
     * clip_horizontal, clip_vertical, fill and fill_horizontal take 0x032 through 0x035, after
     * parallax and pin at 0x030 and 0x031 and before all, mini, beginning and middle at 0x036
     * through 0x039.
     */
    public static final int clip_horizontal = 0x7f0d0032;
    public static final int clip_vertical = 0x7f0d0033;
    public static final int collapseActionView = 0x7f0d003d;
    public static final int contentPanel = 0x7f0d0055;
    /**
     * The crop ids hold 0x07b through 0x07f in the value order cropCancel, cropLeft, cropFlip,
     * cropRight, cropDone, which differs from their declared order.
     */
    public static final int cropCancel = 0x7f0d007b;
    public static final int cropDone = 0x7f0d007f;
    public static final int cropFlip = 0x7f0d007d;
    public static final int cropLeft = 0x7f0d007c;
    public static final int cropRight = 0x7f0d007e;
    /**
     * custom at 0x05c is one above customPanel at 0x05b; buttonPanel, spacer, parentPanel and
     * contentPanel come earlier at 0x052 through 0x055.
     */
    public static final int custom = 0x7f0d005c;
    public static final int customPanel = 0x7f0d005b;
    /**
     * dark, light, fixed and scrollable hold 0x044 through 0x047, after icon_only at 0x041,
     * standard at 0x042 and wide at 0x043.
     */
    public static final int dark = 0x7f0d0044;
    public static final int decor_content_parent = 0x7f0d0069;
    public static final int default_activity_button = 0x7f0d004e;
    /**
     * design_bottom_sheet opens the run 0x0e3 to 0x0ea, followed in value order by snackbar_text,
     * snackbar_action, navigation_header_container, design_navigation_view, design_menu_item_text,
     * design_menu_item_action_area_stub and design_menu_item_action_area.
     */
    public static final int design_bottom_sheet = 0x7f0d00e3;
    public static final int design_menu_item_action_area = 0x7f0d00ea;
    public static final int design_menu_item_action_area_stub = 0x7f0d00e9;
    public static final int design_menu_item_text = 0x7f0d00e8;
    public static final int design_navigation_view = 0x7f0d00e7;
    /**
     * disableHome, homeAsUp, none, showCustom, showHome, showTitle and useLogo take 0x012 through
     * 0x018 in that order, so none at 0x014 falls between homeAsUp and showCustom.
     */
    public static final int disableHome = 0x7f0d0012;
    public static final int edit_query = 0x7f0d006d;
    /**
     * edtTextForAdd at 0x0b3 follows imgFinalView at 0x0b1 and cadllMain at 0x0b2 and directly
     * precedes the txtFont run.
     */
    public static final int edtTextForAdd = 0x7f0d00b3;
    public static final int end = 0x7f0d002a;
    public static final int end_padder = 0x7f0d010a;
    /**
     * enterAlways, enterAlwaysCollapsed, exitUntilCollapsed, scroll and snap hold 0x019 through
     * 0x01d.
     */
    public static final int enterAlways = 0x7f0d0019;
    public static final int enterAlwaysCollapsed = 0x7f0d001a;
    public static final int exitUntilCollapsed = 0x7f0d001b;
    /**
     * expand_activities_button at 0x04c follows action_mode_close_button and
     * activity_chooser_view_content at 0x04a and 0x04b, and precedes image,
     * default_activity_button, list_item, icon and title at 0x04d through 0x051.
     */
    public static final int expand_activities_button = 0x7f0d004c;
    public static final int expanded_menu = 0x7f0d0061;
    public static final int fill = 0x7f0d0034;
    public static final int fill_horizontal = 0x7f0d0035;
    public static final int fill_vertical = 0x7f0d002b;
    public static final int fixed = 0x7f0d0046;
    public static final int fmFrames = 0x7f0d00f1;
    /**
     * gallryEffect holds 0x096, one above gallryOvetly at 0x095 although it is declared first.
     */
    public static final int gallryEffect = 0x7f0d0096;
    public static final int gallryOvetly = 0x7f0d0095;
    public static final int gridview = 0x7f0d009a;
    public static final int home = 0x7f0d0004;
    public static final int homeAsUp = 0x7f0d0013;
    public static final int icon = 0x7f0d0050;
    public static final int icon_group = 0x7f0d0105;
    public static final int icon_only = 0x7f0d0041;
    public static final int ifRoom = 0x7f0d003e;
    public static final int image = 0x7f0d004d;
    public static final int imgAdAppLogo = 0x7f0d00dc;
    /**
     * imgBack at 0x08f sits between rlTitle at 0x08e and imgSetEffect at 0x090; imgSetEffect,
     * imgSetOverlays, imgSetUndo, imgSetDone and imgShowGet then run up to 0x094.
     */
    public static final int imgBack = 0x7f0d008f;
    /**
     * imgBackgound, imgPhoto, imgText and imgSave hold 0x086 through 0x089, right after linBottomE
     * at 0x085.
     */
    public static final int imgBackgound = 0x7f0d0086;
    public static final int imgFinalView = 0x7f0d00b1;
    public static final int imgMore = 0x7f0d00aa;
    public static final int imgPhoto = 0x7f0d0087;
    public static final int imgSave = 0x7f0d0089;
    public static final int imgSetDone = 0x7f0d0093;
    public static final int imgSetEffect = 0x7f0d0090;
    /**
     * imgSetFrameImage at 0x082 sits inside the run 0x080 to 0x084 with relForSaveLast,
     * relSetPhoto, relSetSticker and photoBorder.
     */
    public static final int imgSetFrameImage = 0x7f0d0082;
    public static final int imgSetOverlays = 0x7f0d0091;
    public static final int imgSetUndo = 0x7f0d0092;
    /**
     * The share ids fill 0x0a9 through 0x0b0 in the value order imgShare, imgMore, imgShWt,
     * txtShareFinal, imgShFb, imgShMsgr, imgShInsta, imgShMore.
     */
    public static final int imgShFb = 0x7f0d00ad;
    public static final int imgShInsta = 0x7f0d00af;
    public static final int imgShMore = 0x7f0d00b0;
    public static final int imgShMsgr = 0x7f0d00ae;
    public static final int imgShWt = 0x7f0d00ab;
    public static final int imgShare = 0x7f0d00a9;
    public static final int imgShowGet = 0x7f0d0094;
    public static final int imgText = 0x7f0d0088;
    public static final int imgTextDone = 0x7f0d00ce;
    /**
     * img_backDT at 0x09d lies between layout_defaulttoolbar at 0x09c and layout_selectiontoolbar
     * at 0x09e, with layout_topGW just below at 0x09b.
     */
    public static final int img_backDT = 0x7f0d009d;
    /**
     * img_backST and img_deleteST hold 0x0a0 and 0x0a1, after txt_selectedST at 0x09f and before
     * recycler_view at 0x0a2.
     */
    public static final int img_backST = 0x7f0d00a0;
    public static final int img_deleteST = 0x7f0d00a1;
    public static final int img_rowgallery = 0x7f0d00f3;
    public static final int info = 0x7f0d0101;
    public static final int item_touch_helper_previous_elevation = 0x7f0d0005;
    /**
     * largeLabel at 0x0e1 is one above smallLabel at 0x0e0 and one below touch_outside at 0x0e2.
     */
    public static final int largeLabel = 0x7f0d00e1;
    public static final int layout_AdView = 0x7f0d0098;
    public static final int layout_defaulttoolbar = 0x7f0d009c;
    public static final int layout_selectiontoolbar = 0x7f0d009e;
    public static final int layout_topGW = 0x7f0d009b;
    public static final int left = 0x7f0d002c;
    public static final int light = 0x7f0d0045;
    public static final int linBottomE = 0x7f0d0085;
    /**
     * linChangeColor, txtSetTextColor and imgTextDone take 0x0cc through 0x0ce, right after the
     * txtFont run ends at 0x0cb.
     */
    public static final int linChangeColor = 0x7f0d00cc;
    public static final int line1 = 0x7f0d0106;
    public static final int line3 = 0x7f0d0108;
    public static final int listAdApp = 0x7f0d00f0;
    public static final int listMode = 0x7f0d000f;
    public static final int list_item = 0x7f0d004f;
    /**
     * masked holds 0x10c, the highest id in this class.
     */
    public static final int masked = 0x7f0d010c;
    public static final int media_actions = 0x7f0d00fa;
    public static final int middle = 0x7f0d0039;
    public static final int mini = 0x7f0d0037;
    /**
     * multiply at 0x01f follows add at 0x01e, and screen, src_atop, src_in and src_over continue
     * at 0x020 through 0x023.
     */
    public static final int multiply = 0x7f0d001f;
    public static final int navigation_header_container = 0x7f0d00e6;
    public static final int never = 0x7f0d003f;
    public static final int none = 0x7f0d0014;
    public static final int normal = 0x7f0d0010;
    /**
     * notification_background holds 0x102, while notification_main_column_container and
     * notification_main_column hold 0x0fc and 0x0fd, the container one lower despite being
     * declared after the column; right_side and time follow at 0x0fe and 0x0ff.
     */
    public static final int notification_background = 0x7f0d0102;
    public static final int notification_main_column = 0x7f0d00fd;
    public static final int notification_main_column_container = 0x7f0d00fc;
    public static final int parallax = 0x7f0d0030;
    public static final int parentPanel = 0x7f0d0054;
    public static final int photoBorder = 0x7f0d0084;
    public static final int pin = 0x7f0d0031;
    /**
     * progress at 0x0f2 follows listAdApp at 0x0f0 and fmFrames at 0x0f1, and precedes
     * img_rowgallery at 0x0f3.
     */
    public static final int progress = 0x7f0d00f2;
    /**
     * progress_circular and progress_horizontal take 0x006 and 0x007, just after
     * item_touch_helper_previous_elevation at 0x005.
     */
    public static final int progress_circular = 0x7f0d0006;
    public static final int progress_horizontal = 0x7f0d0007;
    public static final int radio = 0x7f0d0064;
    public static final int recycler_view = 0x7f0d00a2;
    public static final int relCross = 0x7f0d00a4;
    public static final int relForSaveLast = 0x7f0d0080;
    /**
     * relSelectPhoto, viewSelectPhoto, relSelectText and viewSelectText alternate at 0x08a through
     * 0x08d, each rel id one below its matching view id.
     */
    public static final int relSelectPhoto = 0x7f0d008a;
    public static final int relSelectText = 0x7f0d008c;
    public static final int relSetPhoto = 0x7f0d0081;
    public static final int relSetSticker = 0x7f0d0083;
    public static final int right = 0x7f0d002d;
    public static final int right_icon = 0x7f0d0103;
    public static final int right_side = 0x7f0d00fe;
    /**
     * rlStart, rlEditor, rlLibrary and rlRate hold 0x0a5 through 0x0a8, after relCross at 0x0a4.
     */
    public static final int rlEditor = 0x7f0d00a6;
    public static final int rlLibrary = 0x7f0d00a7;
    public static final int rlRate = 0x7f0d00a8;
    public static final int rlStart = 0x7f0d00a5;
    public static final int rlTitle = 0x7f0d008e;
    /**
     * rl_footer at 0x07a sits between select_dialog_listview at 0x079 and cropCancel at 0x07b.
     */
    public static final int rl_footer = 0x7f0d007a;
    public static final int screen = 0x7f0d0020;
    public static final int scroll = 0x7f0d001c;
    /**
     * scrollIndicatorUp, scrollView, textSpacerNoTitle, textSpacerNoButtons and
     * scrollIndicatorDown run from 0x056 to 0x05a, so the Down indicator is four above the Up one.
     */
    public static final int scrollIndicatorDown = 0x7f0d005a;
    public static final int scrollIndicatorUp = 0x7f0d0056;
    public static final int scrollView = 0x7f0d0057;
    public static final int scrollable = 0x7f0d0047;
    /**
     * The search_ ids, with submit_area among them, fill 0x06e through 0x078; search_bar takes
     * 0x06e, one below search_badge, and select_dialog_listview continues at 0x079.
     */
    public static final int search_badge = 0x7f0d006f;
    public static final int search_bar = 0x7f0d006e;
    public static final int search_button = 0x7f0d0070;
    public static final int search_close_btn = 0x7f0d0075;
    public static final int search_edit_frame = 0x7f0d0071;
    public static final int search_go_btn = 0x7f0d0077;
    public static final int search_mag_icon = 0x7f0d0072;
    public static final int search_plate = 0x7f0d0073;
    public static final int search_src_text = 0x7f0d0074;
    public static final int search_voice_btn = 0x7f0d0078;
    public static final int select_dialog_listview = 0x7f0d0079;
    public static final int shortcut = 0x7f0d0063;
    public static final int showCustom = 0x7f0d0015;
    public static final int showHome = 0x7f0d0016;
    public static final int showTitle = 0x7f0d0017;
    public static final int smallLabel = 0x7f0d00e0;
    public static final int snackbar_action = 0x7f0d00e5;
    public static final int snackbar_text = 0x7f0d00e4;
    public static final int snap = 0x7f0d001d;
    public static final int spacer = 0x7f0d0053;
    /**
     * split_action_bar at 0x008 precedes textinput_counter, textinput_error,
     * transition_current_scene, transition_scene_layoutid_cache, up, view_offset_helper and
     * listMode at 0x009 through 0x00f.
     */
    public static final int split_action_bar = 0x7f0d0008;
    public static final int src_atop = 0x7f0d0021;
    public static final int src_in = 0x7f0d0022;
    public static final int src_over = 0x7f0d0023;
    public static final int standard = 0x7f0d0042;
    public static final int start = 0x7f0d002e;
    public static final int status_bar_latest_event_content = 0x7f0d00f9;
    public static final int submenuarrow = 0x7f0d0065;
    public static final int submit_area = 0x7f0d0076;
    /**
     * tabMode at 0x011 sits between normal at 0x010 and disableHome at 0x012.
     */
    public static final int tabMode = 0x7f0d0011;
    public static final int text = 0x7f0d0109;
    public static final int text2 = 0x7f0d0107;
    public static final int textSpacerNoButtons = 0x7f0d0059;
    public static final int textSpacerNoTitle = 0x7f0d0058;
    /**
     * text_input_password_toggle at 0x0eb is one above design_menu_item_action_area and one below
     * cadbtnYes.
     */
    public static final int text_input_password_toggle = 0x7f0d00eb;
    public static final int textinput_counter = 0x7f0d0009;
    public static final int textinput_error = 0x7f0d000a;
    public static final int time = 0x7f0d00ff;
    public static final int title = 0x7f0d0051;
    /**
     * titleDividerNoCustom at 0x060 follows topPanel, title_template and alertTitle at 0x05d
     * through 0x05f.
     */
    public static final int titleDividerNoCustom = 0x7f0d0060;
    public static final int title_template = 0x7f0d005e;
    public static final int top = 0x7f0d002f;
    public static final int topPanel = 0x7f0d005d;
    public static final int touch_outside = 0x7f0d00e2;
    public static final int transition_current_scene = 0x7f0d000b;
    public static final int transition_scene_layoutid_cache = 0x7f0d000c;
    public static final int txtAdAppPackage = 0x7f0d00de;
    public static final int txtAdAppTitle = 0x7f0d00dd;
    /**
     * The 24 txtFont ids fill 0x0b4 through 0x0cb by their numeral, not by declared position:
     * txtFont1 is 0x0b4, so txtFont10, declared second, is 0x0b4 plus 9, or 0x0bd, and txtFont24
     * is 0x0cb.
     */
    public static final int txtFont1 = 0x7f0d00b4;
    public static final int txtFont10 = 0x7f0d00bd;
    public static final int txtFont11 = 0x7f0d00be;
    public static final int txtFont12 = 0x7f0d00bf;
    public static final int txtFont13 = 0x7f0d00c0;
    public static final int txtFont14 = 0x7f0d00c1;
    public static final int txtFont15 = 0x7f0d00c2;
    public static final int txtFont16 = 0x7f0d00c3;
    public static final int txtFont17 = 0x7f0d00c4;
    public static final int txtFont18 = 0x7f0d00c5;
    public static final int txtFont19 = 0x7f0d00c6;
    public static final int txtFont2 = 0x7f0d00b5;
    public static final int txtFont20 = 0x7f0d00c7;
    public static final int txtFont21 = 0x7f0d00c8;
    public static final int txtFont22 = 0x7f0d00c9;
    public static final int txtFont23 = 0x7f0d00ca;
    public static final int txtFont24 = 0x7f0d00cb;
    public static final int txtFont3 = 0x7f0d00b6;
    public static final int txtFont4 = 0x7f0d00b7;
    public static final int txtFont5 = 0x7f0d00b8;
    public static final int txtFont6 = 0x7f0d00b9;
    public static final int txtFont7 = 0x7f0d00ba;
    public static final int txtFont8 = 0x7f0d00bb;
    public static final int txtFont9 = 0x7f0d00bc;
    /**
     * txtNoImageSaved holds 0x0a3, between recycler_view at 0x0a2 and relCross at 0x0a4.
     */
    public static final int txtNoImageSaved = 0x7f0d00a3;
    public static final int txtSetTextColor = 0x7f0d00cd;
    public static final int txtShareFinal = 0x7f0d00ac;
    public static final int txt_selectedST = 0x7f0d009f;
    public static final int up = 0x7f0d000d;
    public static final int useLogo = 0x7f0d0018;
    /**
     * viewExtra at 0x0ef follows cadbtnNo at 0x0ee and precedes listAdApp at 0x0f0.
     */
    public static final int viewExtra = 0x7f0d00ef;
    /**
     * viewLine at 0x097 follows gallryEffect at 0x096 and precedes layout_AdView at 0x098.
     */
    public static final int viewLine = 0x7f0d0097;
    public static final int viewSelectPhoto = 0x7f0d008b;
    public static final int viewSelectText = 0x7f0d008d;
    public static final int view_offset_helper = 0x7f0d000e;
    /**
     * visible at 0x10b is one above end_padder and one below masked.
     */
    public static final int visible = 0x7f0d010b;
    public static final int wide = 0x7f0d0043;
    public static final int withText = 0x7f0d0040;
    /**
     * wrap_content holds 0x024, between src_over at 0x023 and auto at 0x025.
     */
    public static final int wrap_content = 0x7f0d0024;
}
