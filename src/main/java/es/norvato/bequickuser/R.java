package es.norvato.bequickuser;

public final class R {
    public static final class attr {
        /** <p>Must be one or more (separated by '|') of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tbody>
<tr><td><code>BANNER</code></td><td>320x50 Mobile Marketing Association (MMA) banner ad size</td><td></td>
</tr><tr><td><code>FULL_BANNER</code></td><td>468x60 IAB full-size banner ad size</td><td></td>
</tr><tr><td><code>LARGE_BANNER</code></td><td>320x100 Large banner ad size</td><td></td>
</tr><tr><td><code>LEADERBOARD</code></td><td>728x90 IAB leaderboard ad size</td><td></td>
</tr><tr><td><code>MEDIUM_RECTANGLE</code></td><td>300x250 IAB medium rectangle ad size</td><td></td>
</tr><tr><td><code>SMART_BANNER</code></td><td>Autosized ad that adjusts to fit across all devices</td><td></td>
</tr><tr><td><code>WIDE_SKYSCRAPER</code></td><td>160x600 IAB wide skyscraper ad size</td><td></td>
</tr>
</tbody>
</table> */
        public static final int adSize = 0x7f010000;
        /** <p>Must be one or more (separated by '|') of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tbody>
<tr><td><code>BANNER</code></td><td>320x50 Mobile Marketing Association (MMA) banner ad size</td><td></td>
</tr><tr><td><code>FULL_BANNER</code></td><td>468x60 IAB full-size banner ad size</td><td></td>
</tr><tr><td><code>LARGE_BANNER</code></td><td>320x100 Large banner ad size</td><td></td>
</tr><tr><td><code>LEADERBOARD</code></td><td>728x90 IAB leaderboard ad size</td><td></td>
</tr><tr><td><code>MEDIUM_RECTANGLE</code></td><td>300x250 IAB medium rectangle ad size</td><td></td>
</tr><tr><td><code>SMART_BANNER</code></td><td>Autosized ad that adjusts to fit across all devices</td><td></td>
</tr><tr><td><code>WIDE_SKYSCRAPER</code></td><td>160x600 IAB wide skyscraper ad size</td><td></td>
</tr>
</tbody>
</table> */
        public static final int adSizes = 0x7f010001;
        /** <p>Must be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx' for a unicode character.</p> */
        public static final int adUnitId = 0x7f010002;
        public static final int bg_color = 0x7f010011;
        /** <p>Must be a floating point value, such as "<code>1.2</code>".</p> */
        public static final int cameraBearing = 0x7f010004;
        /** <p>Must be a floating point value, such as "<code>1.2</code>".</p> */
        public static final int cameraTargetLat = 0x7f010005;
        /** <p>Must be a floating point value, such as "<code>1.2</code>".</p> */
        public static final int cameraTargetLng = 0x7f010006;
        /** <p>Must be a floating point value, such as "<code>1.2</code>".</p> */
        public static final int cameraTilt = 0x7f010007;
        /** <p>Must be a floating point value, such as "<code>1.2</code>".</p> */
        public static final int cameraZoom = 0x7f010008;
        /** <p>These are the standard constants defined in {@link com.google.android.gms.maps.GoogleMap}.</p> */
        public static final int mapType = 0x7f010003;
        public static final int uiCompass = 0x7f010009;
        public static final int uiRotateGestures = 0x7f01000a;
        public static final int uiScrollGestures = 0x7f01000b;
        public static final int uiTiltGestures = 0x7f01000c;
        public static final int uiZoomControls = 0x7f01000d;
        public static final int uiZoomGestures = 0x7f01000e;
        /** <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>". */
        public static final int useViewLifecycle = 0x7f01000f;
        public static final int zOrderOnTop = 0x7f010010;
    }
    public static final class color {
        /** Form background color including list items */
        public static final int bg_forms_screen = 0x7f050015;
        public static final int black = 0x7f050014;
        public static final int black_light = 0x7f050013;
        public static final int common_action_bar_splitter = 0x7f050009;
        public static final int common_signin_btn_dark_text_default = 0x7f050000;
        public static final int common_signin_btn_dark_text_disabled = 0x7f050002;
        public static final int common_signin_btn_dark_text_focused = 0x7f050003;
        public static final int common_signin_btn_dark_text_pressed = 0x7f050001;
        public static final int common_signin_btn_default_background = 0x7f050008;
        public static final int common_signin_btn_light_text_default = 0x7f050004;
        public static final int common_signin_btn_light_text_disabled = 0x7f050006;
        public static final int common_signin_btn_light_text_focused = 0x7f050007;
        public static final int common_signin_btn_light_text_pressed = 0x7f050005;
        public static final int common_signin_btn_text_dark = 0x7f050019;
        public static final int common_signin_btn_text_light = 0x7f05001a;
        /** light grey color */
        public static final int gray_light = 0x7f050010;
        public static final int gray_light_2 = 0x7f050011;
        public static final int gray_normal = 0x7f050012;
        /** green light color */
        public static final int green_light = 0x7f05000d;
        /** dark color */
        public static final int grey_dark = 0x7f05000e;
        /** grey light to be used as background or similar */
        public static final int grey_light = 0x7f05000f;
        /** Norvato colors */
        public static final int red_light = 0x7f05000b;
        public static final int red_light_2 = 0x7f05000c;
        public static final int white = 0x7f05000a;
        public static final int tv_grey_header = 0x7f050016;
        public static final int tv_grey_title = 0x7f050017;
        public static final int tv_grey_subtitle = 0x7f050018;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f090000;
        public static final int activity_vertical_margin = 0x7f090001;
        public static final int font_large = 0x7f090005;
        public static final int font_medium = 0x7f090004;
        public static final int font_normal = 0x7f090003;
        public static final int font_small = 0x7f090002;
        public static final int map_location_height = 0x7f09000f;
        public static final int padding_forms = 0x7f09000e;
        public static final int spacing_large = 0x7f09000d;
        public static final int spacing_medium = 0x7f09000c;
        public static final int spacing_micro = 0x7f090006;
        public static final int spacing_micro_2 = 0x7f090007;
        public static final int spacing_normal = 0x7f09000b;
        public static final int spacing_small = 0x7f090009;
        public static final int spacing_small_2 = 0x7f09000a;
        public static final int spacing_tiny = 0x7f090008;
    }
    public static final class drawable {
        public static final int common_signin_btn_icon_dark = 0x7f020000;
        public static final int common_signin_btn_icon_disabled_dark = 0x7f020001;
        public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020002;
        public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020003;
        public static final int common_signin_btn_icon_disabled_light = 0x7f020004;
        public static final int common_signin_btn_icon_focus_dark = 0x7f020005;
        public static final int common_signin_btn_icon_focus_light = 0x7f020006;
        public static final int common_signin_btn_icon_light = 0x7f020007;
        public static final int common_signin_btn_icon_normal_dark = 0x7f020008;
        public static final int common_signin_btn_icon_normal_light = 0x7f020009;
        public static final int common_signin_btn_icon_pressed_dark = 0x7f02000a;
        public static final int common_signin_btn_icon_pressed_light = 0x7f02000b;
        public static final int common_signin_btn_text_dark = 0x7f02000c;
        public static final int common_signin_btn_text_disabled_dark = 0x7f02000d;
        public static final int common_signin_btn_text_disabled_focus_dark = 0x7f02000e;
        public static final int common_signin_btn_text_disabled_focus_light = 0x7f02000f;
        public static final int common_signin_btn_text_disabled_light = 0x7f020010;
        public static final int common_signin_btn_text_focus_dark = 0x7f020011;
        public static final int common_signin_btn_text_focus_light = 0x7f020012;
        public static final int common_signin_btn_text_light = 0x7f020013;
        public static final int common_signin_btn_text_normal_dark = 0x7f020014;
        public static final int common_signin_btn_text_normal_light = 0x7f020015;
        public static final int common_signin_btn_text_pressed_dark = 0x7f020016;
        public static final int common_signin_btn_text_pressed_light = 0x7f020017;
        public static final int dashed_line = 0x7f020018;
        public static final int editbox_white_grey_stroke = 0x7f020019;
        public static final int ic_action_next_item = 0x7f02001a;
        public static final int ic_bq_background_ = 0x7f02001b;
        public static final int ic_bq_bg_login_ = 0x7f02001c;
        public static final int ic_bq_ico_add_quick_ = 0x7f02001d;
        public static final int ic_bq_ico_adress_ = 0x7f02001e;
        public static final int ic_bq_ico_categorias_ = 0x7f02001f;
        public static final int ic_bq_ico_duration_offer_ = 0x7f020020;
        public static final int ic_bq_ico_edit_quick_ = 0x7f020021;
        public static final int ic_bq_ico_localizacion_ = 0x7f020022;
        public static final int ic_bq_ico_logo_ = 0x7f020023;
        public static final int ic_bq_ico_mail_ = 0x7f020024;
        public static final int ic_bq_ico_mask_ = 0x7f020025;
        public static final int ic_bq_ico_name_shop_ = 0x7f020026;
        public static final int ic_bq_ico_offer_description_ = 0x7f020027;
        public static final int ic_bq_ico_phone_ = 0x7f020028;
        public static final int ic_bq_logo_bq_ = 0x7f020029;
        public static final int ic_bq_map_pin_ = 0x7f02002a;
        public static final int ic_bq_settings_ = 0x7f02002b;
        public static final int ic_launcher = 0x7f02002c;
        public static final int ic_plusone_medium_off_client = 0x7f02002d;
        public static final int ic_plusone_small_off_client = 0x7f02002e;
        public static final int ic_plusone_standard_off_client = 0x7f02002f;
        public static final int ic_plusone_tall_off_client = 0x7f020030;
        public static final int navigation_next_item = 0x7f020031;
        public static final int quick_box = 0x7f020032;
    }
    public static final class id {
        public static final int action_add_quick = 0x7f06004b;
        public static final int action_report_quick = 0x7f06004a;
        public static final int action_settings = 0x7f060049;
        public static final int categories_list = 0x7f060005;
        public static final int category_selection_item = 0x7f060020;
        public static final int checkbox_automatic_location = 0x7f060016;
        public static final int container = 0x7f06000a;
        public static final int cv_quick_detail_category = 0x7f060027;
        public static final int cv_quick_edition_categories = 0x7f060041;
        public static final int cv_quick_edition_categories_header = 0x7f060040;
        public static final int cv_quick_item_category = 0x7f060046;
        public static final int empty_view = 0x7f060043;
        public static final int et_quick_edition_end_date = 0x7f06003e;
        public static final int et_quick_edition_end_time = 0x7f06003f;
        public static final int et_quick_edition_start_date = 0x7f06003c;
        public static final int et_quick_edition_start_time = 0x7f06003d;
        public static final int et_quick_edition_text = 0x7f06003b;
        public static final int et_quick_edition_text_layout = 0x7f06003a;
        public static final int hybrid = 0x7f060004;
        public static final int imageView1 = 0x7f06001f;
        public static final int ivCommerceImage = 0x7f060024;
        public static final int iv_adress = 0x7f060036;
        public static final int iv_category_icon = 0x7f060023;
        public static final int iv_description = 0x7f060025;
        public static final int iv_email = 0x7f060032;
        public static final int iv_name = 0x7f06002a;
        public static final int iv_phone = 0x7f06002e;
        public static final int iv_quick_detail_category1_icon = 0x7f06000e;
        public static final int iv_quick_detail_category2_icon = 0x7f060010;
        public static final int ll_category_colors_line = 0x7f060044;
        public static final int ll_expiration_time = 0x7f060008;
        public static final int ll_quick_detail_category1_bg = 0x7f06000d;
        public static final int ll_quick_detail_category2_bg = 0x7f06000f;
        public static final int ll_quick_detail_location = 0x7f06000b;
        public static final int ll_time_details = 0x7f060047;
        public static final int map = 0x7f060039;
        public static final int map_fragment = 0x7f060006;
        public static final int map_fragment_container = 0x7f06000c;
        public static final int mv_categories_selection = 0x7f06001e;
        public static final int none = 0x7f060000;
        public static final int normal = 0x7f060001;
        public static final int quicks_list = 0x7f060042;
        public static final int rl_automatic_location = 0x7f060013;
        public static final int rl_categories_selection = 0x7f06001b;
        public static final int rl_category_icon = 0x7f060021;
        public static final int rl_container_with_padding = 0x7f060009;
        public static final int rl_manual_location = 0x7f060017;
        public static final int satellite = 0x7f060002;
        public static final int scrollView1 = 0x7f060007;
        public static final int terrain = 0x7f060003;
        public static final int tv_define_categories_settings_header = 0x7f06001a;
        public static final int tv_define_categories_subtitle = 0x7f06001d;
        public static final int tv_define_categories_title = 0x7f06001c;
        public static final int tv_define_location_automatic_subtitle = 0x7f060015;
        public static final int tv_define_location_automatic_title = 0x7f060014;
        public static final int tv_define_location_manual_subtitle = 0x7f060019;
        public static final int tv_define_location_manual_title = 0x7f060018;
        public static final int tv_define_location_settings_header = 0x7f060012;
        public static final int tv_expiration_time = 0x7f060011;
        public static final int tv_quick_detail_adress = 0x7f060038;
        public static final int tv_quick_detail_adress_title = 0x7f060037;
        public static final int tv_quick_detail_commerce_name = 0x7f06002c;
        public static final int tv_quick_detail_commerce_name_title = 0x7f06002b;
        public static final int tv_quick_detail_commerce_phone = 0x7f060030;
        public static final int tv_quick_detail_commerce_phone_title = 0x7f06002f;
        public static final int tv_quick_detail_description_title = 0x7f060026;
        public static final int tv_quick_detail_email = 0x7f060034;
        public static final int tv_quick_detail_email_title = 0x7f060033;
        public static final int tv_quick_detail_text = 0x7f060028;
        public static final int tv_quick_item_expiration_time = 0x7f060048;
        public static final int tv_quick_item_text = 0x7f060045;
        public static final int view1 = 0x7f060029;
        public static final int view2 = 0x7f06002d;
        public static final int view3 = 0x7f060031;
        public static final int view4 = 0x7f060035;
        public static final int view_separator = 0x7f060022;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f080000;
    }
    public static final class layout {
        public static final int activity_category_selection = 0x7f030000;
        public static final int activity_map_location_selection = 0x7f030001;
        public static final int activity_quick_detail = 0x7f030002;
        public static final int activity_quick_detail2 = 0x7f030003;
        public static final int activity_quick_list = 0x7f030004;
        public static final int activity_settings = 0x7f030005;
        public static final int activity_splash = 0x7f030006;
        public static final int category_selection_item = 0x7f030007;
        public static final int fragment_quick_detail = 0x7f030008;
        public static final int fragment_quick_detail_map = 0x7f030009;
        public static final int fragment_quick_edition = 0x7f03000a;
        public static final int fragment_quick_list = 0x7f03000b;
        public static final int fragment_settings = 0x7f03000c;
        public static final int quick_list_item = 0x7f03000d;
    }
    public static final class menu {
        public static final int category_selection = 0x7f0b0000;
        public static final int detail = 0x7f0b0001;
        public static final int main = 0x7f0b0002;
        public static final int quick_list = 0x7f0b0003;
    }
    public static final class raw {
        /** Mock data */
        public static final int test_server_categories = 0x7f040000;
        public static final int test_server_data = 0x7f040001;
        public static final int test_server_data_user = 0x7f040002;
    }
    public static final class string {
        /** Google Maps API key */
        public static final int GOOGLE_MAPS_API_KEY = 0x7f070030;
        /** Text to be used as title for the add quick button/menu item */
        public static final int action_add = 0x7f07001f;
        /** Text to be used as title for the edit quick button/menu item */
        public static final int action_edit_quick = 0x7f070028;
        /** Text to be used as title for the report quick button/menu item */
        public static final int action_report_quick = 0x7f070029;
        /** Text to be used as the title for the settings menu item */
        public static final int action_settings = 0x7f07001e;
        /** Text to be used as the app title */
        public static final int app_title = 0x7f07001d;
        public static final int app_name = 0x7f07001b;
        public static final int auth_client_needs_enabling_title = 0x7f070015;
        public static final int auth_client_needs_installation_title = 0x7f070016;
        public static final int auth_client_needs_update_title = 0x7f070017;
        public static final int auth_client_play_services_err_notification_msg = 0x7f070018;
        public static final int auth_client_requested_by_msg = 0x7f070019;
        public static final int auth_client_using_bad_version_title = 0x7f070014;
        /** Text to be used as cancel button */
        public static final int cancel = 0x7f070053;
        public static final int categories_label = 0x7f070026;
        public static final int chtv_categories_select_all = 0x7f07003e;
        public static final int com_crashlytics_android_build_id = 0x7f07001c;
        public static final int common_google_play_services_enable_button = 0x7f070006;
        public static final int common_google_play_services_enable_text = 0x7f070005;
        public static final int common_google_play_services_enable_title = 0x7f070004;
        public static final int common_google_play_services_install_button = 0x7f070003;
        public static final int common_google_play_services_install_text_phone = 0x7f070001;
        public static final int common_google_play_services_install_text_tablet = 0x7f070002;
        public static final int common_google_play_services_install_title = 0x7f070000;
        public static final int common_google_play_services_invalid_account_text = 0x7f07000c;
        public static final int common_google_play_services_invalid_account_title = 0x7f07000b;
        public static final int common_google_play_services_network_error_text = 0x7f07000a;
        public static final int common_google_play_services_network_error_title = 0x7f070009;
        public static final int common_google_play_services_unknown_issue = 0x7f07000d;
        public static final int common_google_play_services_unsupported_date_text = 0x7f070010;
        public static final int common_google_play_services_unsupported_text = 0x7f07000f;
        public static final int common_google_play_services_unsupported_title = 0x7f07000e;
        public static final int common_google_play_services_update_button = 0x7f070011;
        public static final int common_google_play_services_update_text = 0x7f070008;
        public static final int common_google_play_services_update_title = 0x7f070007;
        public static final int common_signin_button_text = 0x7f070012;
        public static final int common_signin_button_text_long = 0x7f070013;
        /** Text to be used confirm button */
        public static final int confirm = 0x7f070052;
        /** Text to be shown on the confirmation msg when user report a quick shown as an error */
        public static final int confirm_report_quick_msg = 0x7f070051;
        /** Text to be shown on the message generated when connection is not available */
        public static final int connection_unavailable_error = 0x7f07004d;
        /** Text to be shown on the message generated when quick list is empty */
        public static final int empty_quick_list = 0x7f07004e;
        public static final int end_date_label = 0x7f070025;
        public static final int expiration_time_label = 0x7f070021;
        public static final int first_launch = 0x7f070049;
        /** used for GCM and application preferences */
        public static final int gcm_token = 0x7f07004a;
        public static final int get_all_categories_error = 0x7f07003d;
        public static final int get_quicks_error = 0x7f070022;
        public static final int hello_world = 0x7f070046;
        public static final int invalid_category_selection = 0x7f070033;
        public static final int launch_quick = 0x7f07002a;
        /** Text to be used when displaying attribution via navigation drawer */
        public static final int location_client_powered_by_google = 0x7f07001a;
        public static final int location_label = 0x7f070027;
        public static final int msg_error_getting_user_preferences = 0x7f070056;
        public static final int msg_error_saving_location = 0x7f070058;
        public static final int msg_error_saving_user_preferences = 0x7f070057;
        /** user preferences keys for get/store */
        public static final int preferences = 0x7f07004b;
        public static final int preferences_saved_success = 0x7f07003c;
        /** Google Cloud Message project number */
        public static final int project_number = 0x7f070020;
        public static final int quick_edition_date_hint = 0x7f07002d;
        public static final int quick_edition_text_hint = 0x7f07002c;
        public static final int quick_edition_time_hint = 0x7f07002e;
        public static final int register_user_error = 0x7f07004c;
        public static final int report_quick_error = 0x7f070055;
        public static final int report_quick_success = 0x7f070054;
        public static final int start_date_label = 0x7f070024;
        /** Titles for activities - in case they are different from the app title */
        public static final int title_activity_detail = 0x7f070023;
        public static final int title_activity_detail_edition = 0x7f07002b;
        public static final int title_activity_category_selection = 0x7f07002f;
        public static final int title_activity_map_selection = 0x7f070031;
        public static final int title_activity_settings = 0x7f070032;
        public static final int title_activity_quick_detail_activity2 = 0x7f070045;
        public static final int title_activity_splash = 0x7f070047;
        public static final int tv_categories_settings_title = 0x7f07003a;
        public static final int tv_categories_settings_subtitle = 0x7f07003b;
        public static final int tv_define_location_settings_header = 0x7f070034;
        public static final int tv_location_settings_automatic_title = 0x7f070035;
        public static final int tv_location_settings_automatic_subtitle = 0x7f070036;
        public static final int tv_location_settings_manual_title = 0x7f070037;
        public static final int tv_location_settings_manual_subtitle = 0x7f070038;
        public static final int tv_define_categories_settings_header = 0x7f070039;
        public static final int tv_quic_detail_adress_title = 0x7f070043;
        public static final int tv_quic_detail_commerce_name_title = 0x7f070040;
        public static final int tv_quic_detail_description_title = 0x7f07003f;
        public static final int tv_quic_detail_email_title = 0x7f070042;
        public static final int tv_quic_detail_phone_title = 0x7f070041;
        public static final int tv_quick_detail_offer_expiration_time = 0x7f070044;
        public static final int tv_splash_message = 0x7f070048;
        public static final int alert_message_on_location_edition = 0x7f07004f;
        public static final int alert = 0x7f070050;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f0a0000;
        public static final int AppTheme = 0x7f0a0001;
        public static final int activity_action_bar_light = 0x7f0a0002;
        public static final int quick_box = 0x7f0a0004;
        public static final int quick_label = 0x7f0a0003;
        public static final int quick_list = 0x7f0a0006;
        public static final int quick_list_item = 0x7f0a0007;
        public static final int quick_list_item_date = 0x7f0a0009;
        public static final int quick_list_item_end_time = 0x7f0a000d;
        public static final int quick_list_item_end_time_value = 0x7f0a0010;
        public static final int quick_list_item_expiration_time = 0x7f0a000c;
        public static final int quick_list_item_start_time_value = 0x7f0a000f;
        public static final int quick_list_item_text = 0x7f0a0008;
        public static final int quick_list_item_time = 0x7f0a000b;
        public static final int quick_list_item_time_label = 0x7f0a000a;
        public static final int quick_list_item_time_value = 0x7f0a000e;
        public static final int separator = 0x7f0a0005;

        public static final int user_settings_option_title = 0x7f0a0025;
        public static final int user_settings_option_subtitle = 0x7f0a0026;
        public static final int user_settings_section_header = 0x7f0a0024;
        public static final int view_grey_line_quick_detail = 0x7f0a0015;
        public static final int quick_detail_text = 0x7f0a0014;
        public static final int quick_detail_button = 0x7f0a0013;
        public static final int quick_detail_scroll_view = 0x7f0a0012;
        public static final int quick_detail_layout = 0x7f0a0011;
        public static final int quick_detail_header = 0x7f0a0016;
        public static final int quick_detail_table_cell = 0x7f0a0019;
        public static final int quick_detail_time = 0x7f0a0018;
        public static final int quick_detail_drawable_header = 0x7f0a0017;
        public static final int quick_detail_section_header = 0x7f0a001a;
        public static final int quick_detail_location_header = 0x7f0a001b;
        public static final int quick_detail_categories_view = 0x7f0a001d;
        public static final int quick_detail_categories_header = 0x7f0a001c;
        public static final int quick_edition_text_layout = 0x7f0a001e;
        public static final int quick_edition_text = 0x7f0a001f;
        public static final int quick_edition_date = 0x7f0a0020;
        public static final int quick_edition_time = 0x7f0a0021;
        public static final int category_selection = 0x7f0a0022;
        public static final int category_selection_item = 0x7f0a0023;
        public static final int TransparentProgressDialog = 0x7f0a0027;
    }
    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdsAttrs_adSize es.norvato.bequickuser:adSize}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adSizes es.norvato.bequickuser:adSizes}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adUnitId es.norvato.bequickuser:adUnitId}</code></td><td></td></tr>
           </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the <code>{@link com.google.ads.AdSize es.norvato.bequickuser:adSize}</code>
          attribute's value can be found in the {@link #AdsAttrs} array.


          <p>Must be one or more (separated by '|') of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tbody>
<tr><td><code>BANNER</code></td><td>320x50 Mobile Marketing Association (MMA) banner ad size</td><td></td>
</tr><tr><td><code>FULL_BANNER</code></td><td>468x60 IAB full-size banner ad size</td><td></td>
</tr><tr><td><code>LARGE_BANNER</code></td><td>320x100 Large banner ad size</td><td></td>
</tr><tr><td><code>LEADERBOARD</code></td><td>728x90 IAB leaderboard ad size</td><td></td>
</tr><tr><td><code>MEDIUM_RECTANGLE</code></td><td>300x250 IAB medium rectangle ad size</td><td></td>
</tr><tr><td><code>SMART_BANNER</code></td><td>Autosized ad that adjusts to fit across all devices</td><td></td>
</tr><tr><td><code>WIDE_SKYSCRAPER</code></td><td>160x600 IAB wide skyscraper ad size</td><td></td>
</tr>
</tbody>
</table>


          @attr name es.norvato.bequickuser:adSize
        */
        public static final int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the <code>{@link com.google.ads.AdSize es.norvato.bequickuser:adSizes}</code>
          attribute's value can be found in the {@link #AdsAttrs} array.


          <p>Must be one or more (separated by '|') of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tbody>
<tr><td><code>BANNER</code></td><td>320x50 Mobile Marketing Association (MMA) banner ad size</td><td></td>
</tr><tr><td><code>FULL_BANNER</code></td><td>468x60 IAB full-size banner ad size</td><td></td>
</tr><tr><td><code>LARGE_BANNER</code></td><td>320x100 Large banner ad size</td><td></td>
</tr><tr><td><code>LEADERBOARD</code></td><td>728x90 IAB leaderboard ad size</td><td></td>
</tr><tr><td><code>MEDIUM_RECTANGLE</code></td><td>300x250 IAB medium rectangle ad size</td><td></td>
</tr><tr><td><code>SMART_BANNER</code></td><td>Autosized ad that adjusts to fit across all devices</td><td></td>
</tr><tr><td><code>WIDE_SKYSCRAPER</code></td><td>160x600 IAB wide skyscraper ad size</td><td></td>
</tr>
</tbody>
</table>


          @attr name es.norvato.bequickuser:adSizes
        */
        public static final int AdsAttrs_adSizes = 1;
        /**
          <p>This symbol is the offset where the <code>{@link java.lang.String es.norvato.bequickuser:adUnitId}</code>
          attribute's value can be found in the {@link #AdsAttrs} array.


          <p>Must be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx' for a unicode character.
          @attr name es.norvato.bequickuser:adUnitId
        */
        public static final int AdsAttrs_adUnitId = 2;
        /** Attributes that can be used with a MapAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #MapAttrs_cameraBearing es.norvato.bequickuser:cameraBearing}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLat es.norvato.bequickuser:cameraTargetLat}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLng es.norvato.bequickuser:cameraTargetLng}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTilt es.norvato.bequickuser:cameraTilt}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraZoom es.norvato.bequickuser:cameraZoom}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_mapType es.norvato.bequickuser:mapType}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiCompass es.norvato.bequickuser:uiCompass}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiRotateGestures es.norvato.bequickuser:uiRotateGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiScrollGestures es.norvato.bequickuser:uiScrollGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiTiltGestures es.norvato.bequickuser:uiTiltGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomControls es.norvato.bequickuser:uiZoomControls}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomGestures es.norvato.bequickuser:uiZoomGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_useViewLifecycle es.norvato.bequickuser:useViewLifecycle}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_zOrderOnTop es.norvato.bequickuser:zOrderOnTop}</code></td><td></td></tr>
           </table>
           @see #MapAttrs_cameraBearing
           @see #MapAttrs_cameraTargetLat
           @see #MapAttrs_cameraTargetLng
           @see #MapAttrs_cameraTilt
           @see #MapAttrs_cameraZoom
           @see #MapAttrs_mapType
           @see #MapAttrs_uiCompass
           @see #MapAttrs_uiRotateGestures
           @see #MapAttrs_uiScrollGestures
           @see #MapAttrs_uiTiltGestures
           @see #MapAttrs_uiZoomControls
           @see #MapAttrs_uiZoomGestures
           @see #MapAttrs_useViewLifecycle
           @see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
        /**
          <p>This symbol is the offset where the <code>{@link java.lang.Float es.norvato.bequickuser:cameraBearing}</code>
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Must be a floating point value, such as "<code>1.2</code>".
          @attr name es.norvato.bequickuser:cameraBearing
        */
        public static final int MapAttrs_cameraBearing = 1;
        /**
          <p>This symbol is the offset where the <code>{@link java.lang.Float es.norvato.bequickuser:cameraTargetLat}</code>
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Must be a floating point value, such as "<code>1.2</code>".
          @attr name es.norvato.bequickuser:cameraTargetLat
        */
        public static final int MapAttrs_cameraTargetLat = 2;
        /**
          <p>This symbol is the offset where the <code>{@link java.lang.Float es.norvato.bequickuser:cameraTargetLng}</code>
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Must be a floating point value, such as "<code>1.2</code>".
          @attr name es.norvato.bequickuser:cameraTargetLng
        */
        public static final int MapAttrs_cameraTargetLng = 3;
        /**
          <p>This symbol is the offset where the <code>{@link java.lang.Float es.norvato.bequickuser:cameraTilt}</code>
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Must be a floating point value, such as "<code>1.2</code>".
          @attr name es.norvato.bequickuser:cameraTilt
        */
        public static final int MapAttrs_cameraTilt = 4;
        /**
          <p>This symbol is the offset where the <code>{@link java.lang.Float es.norvato.bequickuser:cameraZoom}</code>
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Must be a floating point value, such as "<code>1.2</code>".
          @attr name es.norvato.bequickuser:cameraZoom
        */
        public static final int MapAttrs_cameraZoom = 5;
        /**
          <p>This symbol is the offset where the <code>{@link es.norvato.bequickuser.R.attr#mapType es.norvato.bequickuser:mapType}</code>
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>These are the standard constants defined in {@link com.google.android.gms.maps.GoogleMap}.

          @attr name es.norvato.bequickuser:mapType
        */
        public static final int MapAttrs_mapType = 0;
        /**
          <p>This symbol is the offset where the <code>{@link java.lang.Boolean es.norvato.bequickuser:uiCompass}</code>
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          @attr name es.norvato.bequickuser:uiCompass
        */
        public static final int MapAttrs_uiCompass = 6;
        /**
          <p>This symbol is the offset where the <code>{@link java.lang.Boolean es.norvato.bequickuser:uiRotateGestures}</code>
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          @attr name es.norvato.bequickuser:uiRotateGestures
        */
        public static final int MapAttrs_uiRotateGestures = 7;
        /**
          <p>This symbol is the offset where the <code>{@link java.lang.Boolean es.norvato.bequickuser:uiScrollGestures}</code>
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          @attr name es.norvato.bequickuser:uiScrollGestures
        */
        public static final int MapAttrs_uiScrollGestures = 8;
        /**
          <p>This symbol is the offset where the <code>{@link java.lang.Boolean es.norvato.bequickuser:uiTiltGestures}</code>
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          @attr name es.norvato.bequickuser:uiTiltGestures
        */
        public static final int MapAttrs_uiTiltGestures = 9;
        /**
          <p>This symbol is the offset where the <code>{@link java.lang.Boolean es.norvato.bequickuser:uiZoomControls}</code>
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          @attr name es.norvato.bequickuser:uiZoomControls
        */
        public static final int MapAttrs_uiZoomControls = 10;
        /**
          <p>This symbol is the offset where the <code>{@link java.lang.Boolean es.norvato.bequickuser:uiZoomGestures}</code>
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          @attr name es.norvato.bequickuser:uiZoomGestures
        */
        public static final int MapAttrs_uiZoomGestures = 11;
        /**
          <p>This symbol is the offset where the <code>{@link java.lang.Boolean es.norvato.bequickuser:useViewLifecycle}</code>
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          @attr name es.norvato.bequickuser:useViewLifecycle
        */
        public static final int MapAttrs_useViewLifecycle = 12;
        /**
          <p>This symbol is the offset where the <code>{@link java.lang.Boolean es.norvato.bequickuser:zOrderOnTop}</code>
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name es.norvato.bequickuser:zOrderOnTop
        */
        public static final int MapAttrs_zOrderOnTop = 13;
        /** Attributes that can be used with a category_icon.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #category_icon_bg_color es.norvato.bequickuser:bg_color}</code></td><td></td></tr>
           </table>
           @see #category_icon_bg_color
         */
        public static final int[] category_icon = {
            0x7f010011
        };
        /**
          <p>This symbol is the offset where the <code>{@link java.lang.String es.norvato.bequickuser:bg_color}</code>
          attribute's value can be found in the {@link #category_icon} array.

          @attr name es.norvato.bequickuser:bg_color
        */
        public static final int category_icon_bg_color = 0;
    };
}
