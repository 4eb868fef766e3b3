/*
 * Holds a fixed set of named integer identifiers as public compile-time constants, grouped in one
 * non-instantiable-by-design holder with no behaviour of its own. The values start at 2131361792
 * and rise by exactly one per declared name, following the order in which the names are listed, so
 * every name maps to a distinct value. The names are listed in plain character-code order, which
 * is what decides each name's place and therefore its value. Other code reads these values
 * directly as ViewIds.NAME. Because each field is static, final and initialised with a literal,
 * the compiler copies the number into every class that uses it, so changing a value here only
 * takes effect in callers after they are recompiled too.
 */
package app.ids;

public final class ViewIds {
    /**
     * First value of the run; each later constant equals the one above it plus one, so, for
     * example, BOTTOM_END is 2131361793 and CTRL is 2131361795. Adding a name anywhere but the end
     * without renumbering everything below it would give two names the same value, and any switch
     * that uses both as case labels would then fail to compile because of duplicate labels.
     */
    public final static int ALT = 2131361792;
    public final static int BOTTOM_END = 2131361793;
    public final static int BOTTOM_START = 2131361794;
    public final static int CTRL = 2131361795;
    public final static int FUNCTION = 2131361796;
    /**
     * ImageButton sits between FUNCTION and META because names are ordered by character code, not
     * by a case-insensitive comparison: capital 'I' (73) comes after 'F' (70) and before 'M' (77),
     * and all upper-case letters sort before every lower-case letter, which is why this block of
     * capitalised names comes first.
     */
    public final static int ImageButton = 2131361797;

    /**
     * The blank line above does not break the sequence: META is 2131361798, exactly ImageButton
     * plus one, so blank lines and spacing play no part in the numbering.
     */
    public final static int META = 2131361798;

    public final static int SHIFT = 2131361799;
    public final static int SYM = 2131361800;
    public final static int TOP_END = 2131361801;
    public final static int TOP_START = 2131361802;
    /**
     * TextView follows TOP_START because, after the shared 'T', 'e' (101) sorts after 'O' (79); it
     * is the last capitalised name, and the lower-case names begin right after it with
     * accessibility_action_clickable_span at 2131361804.
     */
    public final static int TextView = 2131361803;
    public final static int accessibility_action_clickable_span = 2131361804;
    /**
     * The numbered custom-action names are ordered as text, not as numbers, so a suffix does not
     * give its position: _0 is 2131361805 and _1 is 2131361806, but the next one, _10, is
     * 2131361807.
     */
    public final static int accessibility_custom_action_0 = 2131361805;
    public final static int accessibility_custom_action_1 = 2131361806;
    /**
     * _10 to _19 come straight after _1 because the digit '1' is compared before the length of the
     * suffix; _19 ends that run at 2131361816.
     */
    public final static int accessibility_custom_action_10 = 2131361807;
    public final static int accessibility_custom_action_11 = 2131361808;
    public final static int accessibility_custom_action_12 = 2131361809;
    public final static int accessibility_custom_action_13 = 2131361810;
    public final static int accessibility_custom_action_14 = 2131361811;
    public final static int accessibility_custom_action_15 = 2131361812;
    public final static int accessibility_custom_action_16 = 2131361813;
    public final static int accessibility_custom_action_17 = 2131361814;
    public final static int accessibility_custom_action_18 = 2131361815;
    public final static int accessibility_custom_action_19 = 2131361816;
    /**
     * _2 is 2131361817, twelve above _0, rather than two above it; code that needs the value for a
     * given suffix has to name the constant rather than compute it as the value of _0 plus the
     * suffix.
     */
    public final static int accessibility_custom_action_2 = 2131361817;
    public final static int accessibility_custom_action_20 = 2131361818;
    public final static int accessibility_custom_action_21 = 2131361819;
    public final static int accessibility_custom_action_22 = 2131361820;
    public final static int accessibility_custom_action_23 = 2131361821;
    public final static int accessibility_custom_action_24 = 2131361822;
    public final static int accessibility_custom_action_25 = 2131361823;
    public final static int accessibility_custom_action_26 = 2131361824;
    public final static int accessibility_custom_action_27 = 2131361825;
    public final static int accessibility_custom_action_28 = 2131361826;
    public final static int accessibility_custom_action_29 = 2131361827;
    public final static int accessibility_custom_action_3 = 2131361828;
    public final static int accessibility_custom_action_30 = 2131361829;
    public final static int accessibility_custom_action_31 = 2131361830;
    public final static int accessibility_custom_action_4 = 2131361831;
    public final static int accessibility_custom_action_5 = 2131361832;
    public final static int accessibility_custom_action_6 = 2131361833;
    public final static int accessibility_custom_action_7 = 2131361834;
    public final static int accessibility_custom_action_8 = 2131361835;
    /**
     * _9 closes the block at 2131361836; from _0 at 2131361805 through _9 the block spans 32
     * consecutive values, one for each suffix from 0 to 31.
     */
    public final static int accessibility_custom_action_9 = 2131361836;
    /**
     * action_bar is 2131361837, which is 45 above ALT. The action_ names all sort before actions,
     * because at the seventh character '_' (95) is smaller than 's' (115); actions therefore lands
     * after action_text at 2131361858.
     */
    public final static int action_bar = 2131361837;
    public final static int action_bar_activity_content = 2131361838;
    public final static int action_bar_container = 2131361839;
    public final static int action_bar_root = 2131361840;
    public final static int action_bar_spinner = 2131361841;
    public final static int action_bar_subtitle = 2131361842;
    public final static int action_bar_title = 2131361843;
    public final static int action_button_container = 2131361844;
    public final static int action_button_next = 2131361845;
    public final static int action_button_previous = 2131361846;
    public final static int action_container = 2131361847;
    public final static int action_context_bar = 2131361848;
    public final static int action_divider = 2131361849;
    public final static int action_image = 2131361850;
    public final static int action_menu_divider = 2131361851;
    public final static int action_menu_presenter = 2131361852;
    public final static int action_mode_bar = 2131361853;
    public final static int action_mode_bar_stub = 2131361854;
    public final static int action_mode_close_button = 2131361855;
    public final static int action_share = 2131361856;
    public final static int action_text = 2131361857;
    /**
     * actions is compared with action_text only from the seventh character on, where 's' beats
     * '_', so it comes right after the whole action_ group.
     */
    public final static int actions = 2131361858;
    public final static int activity_chooser_view_content = 2131361859;
    public final static int ad_control_button = 2131361860;
    public final static int ad_controls_view = 2131361861;
    public final static int ad_presenter_view = 2131361862;
    public final static int add = 2131361863;
    public final static int adjust_height = 2131361864;
    public final static int adjust_width = 2131361865;
    /**
     * The al_ names sort by their full text, so each container name falls right before the
     * text-view name that shares its middle part, for example al_asr_container at 2131361866 and
     * al_asr_text_view at 2131361867.
     */
    public final static int al_asr_container = 2131361866;
    public final static int al_asr_text_view = 2131361867;
    public final static int al_duhur_container = 2131361868;
    public final static int al_duhur_text_view = 2131361869;
    public final static int al_fajr_container = 2131361870;
    public final static int al_fajr_text_view = 2131361871;
    public final static int al_isha_container = 2131361872;
    public final static int al_isha_text_view = 2131361873;
    public final static int al_mughrib_container = 2131361874;
    /**
     * This name is read as it stands; its value, 2131361875, comes from its place in the text
     * order, just after al_mughrib_container and before al_sun_rise_text_view.
     */
    public final static int al_mughrub_text_view = 2131361875;
    public final static int al_sun_rise_text_view = 2131361876;
    public final static int al_sun_set_text_view = 2131361877;
    /**
     * alertTitle follows the al_ group because at the third character '_' (95) is smaller than 'e'
     * (101); it gets 2131361878, one more than al_sun_set_text_view.
     */
    public final static int alertTitle = 2131361878;
    public final static int all = 2131361879;
    public final static int always = 2131361880;
    public final static int appbar = 2131361881;
    public final static int arabic_action = 2131361882;
    public final static int async = 2131361883;
    public final static int auto = 2131361884;
    /**
     * The banner_ names sort by the text after the shared prefix, so banner_ad_view_container
     * comes before banner_container; this gives the run from 2131361885 to 2131361889.
     */
    public final static int banner_ad_view_container = 2131361885;
    public final static int banner_container = 2131361886;
    public final static int banner_control_button = 2131361887;
    public final static int banner_control_view = 2131361888;
    public final static int banner_label = 2131361889;
    public final static int barrier = 2131361890;
    public final static int bass_m_allah = 2131361891;
    public final static int beginning = 2131361892;
    public final static int biography_prophet_page_container = 2131361893;
    public final static int black = 2131361894;
    public final static int blocking = 2131361895;
    public final static int bottom = 2131361896;
    public final static int browser_actions_header_text = 2131361897;
    public final static int browser_actions_menu_item_icon = 2131361898;
    public final static int browser_actions_menu_item_text = 2131361899;
    public final static int browser_actions_menu_items = 2131361900;
    public final static int browser_actions_menu_view = 2131361901;
    /**
     * buttonLayout comes before buttonPanel because capital 'L' (76) is smaller than capital 'P'
     * (80); only the first differing character counts.
     */
    public final static int buttonLayout = 2131361902;
    public final static int buttonPanel = 2131361903;
    public final static int cancel_button = 2131361904;
    public final static int cardView = 2131361905;
    public final static int center = 2131361906;
    public final static int center_horizontal = 2131361907;
    public final static int center_vertical = 2131361908;
    public final static int chains = 2131361909;
    public final static int checkbox = 2131361910;
    public final static int checked = 2131361911;
    /**
     * chip is followed by chip1, chip2 and chip3 and only then by chip_group, because a name that
     * is a prefix of another sorts first and the digits (48 to 57) sort before '_' (95); the
     * values run from 2131361912 to 2131361916.
     */
    public final static int chip = 2131361912;
    public final static int chip1 = 2131361913;
    public final static int chip2 = 2131361914;
    public final static int chip3 = 2131361915;
    public final static int chip_group = 2131361916;
    public final static int chronometer = 2131361917;
    public final static int clear_text = 2131361918;
    public final static int clip_horizontal = 2131361919;
    public final static int clip_vertical = 2131361920;
    /**
     * collapseActionView comes before collapsing because capital 'A' (65) is smaller than 'i'
     * (105) at the ninth character.
     */
    public final static int collapseActionView = 2131361921;
    public final static int collapsing = 2131361922;
    public final static int common_toolbar = 2131361923;
    public final static int common_toolbar_title = 2131361924;
    public final static int compassImg = 2131361925;
    public final static int confirm_button = 2131361926;
    public final static int container = 2131361927;
    public final static int content = 2131361928;
    public final static int contentPanel = 2131361929;
    public final static int controls_container = 2131361930;
    public final static int coordinator = 2131361931;
    /**
     * current_holiday_month_arabic_container follows current_holiday_month_arabic, because the
     * shorter name is a prefix of the longer one; the two take 2131361932 and 2131361933.
     */
    public final static int current_holiday_month_arabic = 2131361932;
    public final static int current_holiday_month_arabic_container = 2131361933;
    public final static int current_month_arabic = 2131361934;
    public final static int current_month_english = 2131361935;
    public final static int custom = 2131361936;
    public final static int customPanel = 2131361937;
    public final static int custom_action_left_button = 2131361938;
    public final static int custom_action_right_button = 2131361939;
    public final static int cut = 2131361940;
    public final static int dark = 2131361941;
    public final static int dataBinding = 2131361942;
    public final static int date_picker_actions = 2131361943;
    public final static int decor_content_parent = 2131361944;
    public final static int default_activity_button = 2131361945;
    public final static int design_bottom_sheet = 2131361946;
    public final static int design_menu_item_action_area = 2131361947;
    public final static int design_menu_item_action_area_stub = 2131361948;
    public final static int design_menu_item_text = 2131361949;
    public final static int design_navigation_view = 2131361950;
    public final static int detailImageView = 2131361951;
    public final static int dialog_button = 2131361952;
    public final static int dimensions = 2131361953;
    public final static int direct = 2131361954;
    public final static int disableHome = 2131361955;
    public final static int drawer_layout = 2131361956;
    public final static int drop_shadow_bottom = 2131361957;
    public final static int drop_shadow_top = 2131361958;
    public final static int dropdown_menu = 2131361959;
    public final static int duaa_label = 2131361960;
    public final static int edit_query = 2131361961;
    public final static int end = 2131361962;
    public final static int english_action = 2131361963;
    /**
     * enterAlways sorts before enterAlwaysCollapsed because it is a prefix of the longer name;
     * likewise exitUntilCollapsed further down falls between error_network_message and
     * expand_activities_button by plain text order.
     */
    public final static int enterAlways = 2131361964;
    public final static int enterAlwaysCollapsed = 2131361965;
    public final static int error_network_message = 2131361966;
    public final static int exitUntilCollapsed = 2131361967;
    public final static int expand_activities_button = 2131361968;
    public final static int expand_collapse = 2131361969;
    public final static int expandable_text = 2131361970;
    public final static int expanded_menu = 2131361971;
    public final static int extra_views_container = 2131361972;
    public final static int fade = 2131361973;
    public final static int fill = 2131361974;
    public final static int fill_horizontal = 2131361975;
    public final static int fill_vertical = 2131361976;
    public final static int filled = 2131361977;
    public final static int fitToContents = 2131361978;
    public final static int fixed = 2131361979;
    public final static int floating = 2131361980;
    public final static int forever = 2131361981;
    /**
     * fragment_container_view_tag is 2131361982; names ending in _tag are still plain int
     * constants here, and nothing in this class reserves or separates them from the other names.
     */
    public final static int fragment_container_view_tag = 2131361982;
    public final static int french_action = 2131361983;
    public final static int fullscreen_button = 2131361984;
    public final static int ghost_view = 2131361985;
    public final static int ghost_view_holder = 2131361986;
    public final static int go_to_floating_action_button = 2131361987;
    public final static int gone = 2131361988;
    public final static int group_divider = 2131361989;
    public final static int groups = 2131361990;
    public final static int hadith_label = 2131361991;
    public final static int hideable = 2131361992;
    public final static int hijri_calender_container = 2131361993;
    public final static int hijri_day_item_grid_view_container = 2131361994;
    public final static int home = 2131361995;
    public final static int homeAsUp = 2131361996;
    public final static int home_main_view_container = 2131361997;
    public final static int hybrid = 2131361998;
    public final static int icon = 2131361999;
    /**
     * icon, icon_frame, icon_group and icon_only show the prefix rule again: the bare name first,
     * then the longer names in the order of their following characters.
     */
    public final static int icon_frame = 2131362000;
    public final static int icon_group = 2131362001;
    public final static int icon_only = 2131362002;
    public final static int ifRoom = 2131362003;
    public final static int image = 2131362004;
    public final static int imageView = 2131362005;
    public final static int image_view_bookmark = 2131362006;
    public final static int image_view_go_down = 2131362007;
    public final static int info = 2131362008;
    public final static int inner_parent_layout = 2131362009;
    public final static int interstitial_control_button = 2131362010;
    public final static int interstitial_control_view = 2131362011;
    public final static int invisible = 2131362012;
    public final static int islamic_day_arabic_text_view = 2131362013;
    public final static int islamic_day_english_text_view = 2131362014;
    public final static int islamic_days_gird_view = 2131362015;
    public final static int italic = 2131362016;
    /**
     * item_touch_helper_previous_elevation is 2131362017, which is 225 above ALT; the value
     * follows only from its place in the order.
     */
    public final static int item_touch_helper_previous_elevation = 2131362017;
    public final static int labeled = 2131362018;
    public final static int largeLabel = 2131362019;
    public final static int layout_button_container = 2131362020;
    public final static int layout_button_image_left = 2131362021;
    public final static int layout_button_image_right = 2131362022;
    public final static int layout_button_text = 2131362023;
    public final static int left = 2131362024;
    public final static int light = 2131362025;
    /**
     * line3 takes 2131362027, exactly line1 plus one, because values follow the listed names and
     * not the digits inside them.
     */
    public final static int line1 = 2131362026;
    public final static int line3 = 2131362027;
    public final static int listMode = 2131362028;
    public final static int listView = 2131362029;
    public final static int list_item = 2131362030;
    public final static int live_video_indicator = 2131362031;
    public final static int location_error_button = 2131362032;
    public final static int location_error_message_container = 2131362033;
    public final static int location_error_message_text = 2131362034;
    public final static int map = 2131362035;
    public final static int map_fragment = 2131362036;
    public final static int masked = 2131362037;
    public final static int menu_button = 2131362038;
    public final static int menu_root = 2131362039;
    public final static int menu_tool_bar = 2131362040;
    public final static int message = 2131362041;
    /**
     * The mi_ names run from 2131362042 to 2131362051; mi_button_cta_wrapper follows mi_button_cta
     * because it extends that name, and mi_button_next comes after both since 'n' sorts after 'c'.
     */
    public final static int mi_button_back = 2131362042;
    public final static int mi_button_cta = 2131362043;
    public final static int mi_button_cta_wrapper = 2131362044;
    public final static int mi_button_next = 2131362045;
    public final static int mi_description = 2131362046;
    public final static int mi_frame = 2131362047;
    public final static int mi_image = 2131362048;
    public final static int mi_pager = 2131362049;
    public final static int mi_pager_indicator = 2131362050;
    public final static int mi_title = 2131362051;
    public final static int middle = 2131362052;
    public final static int mini = 2131362053;
    public final static int mobile_navigation = 2131362054;
    public final static int month_grid = 2131362055;
    public final static int month_navigation_bar = 2131362056;
    public final static int month_navigation_fragment_toggle = 2131362057;
    public final static int month_navigation_next = 2131362058;
    public final static int month_navigation_previous = 2131362059;
    public final static int month_title = 2131362060;
    public final static int mrec_ad_view_container = 2131362061;
    public final static int mrec_control_button = 2131362062;
    public final static int mrec_control_view = 2131362063;
    /**
     * The mtrl_ names form an unbroken run from 2131362064 to 2131362083, with calendar names
     * before card names because at the seventh character 'l' (108) is smaller than 'r' (114).
     */
    public final static int mtrl_calendar_day_selector_frame = 2131362064;
    public final static int mtrl_calendar_days_of_week = 2131362065;
    public final static int mtrl_calendar_frame = 2131362066;
    public final static int mtrl_calendar_main_pane = 2131362067;
    public final static int mtrl_calendar_months = 2131362068;
    public final static int mtrl_calendar_selection_frame = 2131362069;
    public final static int mtrl_calendar_text_input_frame = 2131362070;
    public final static int mtrl_calendar_year_selector_frame = 2131362071;
    public final static int mtrl_card_checked_layer_id = 2131362072;
    public final static int mtrl_child_content_container = 2131362073;
    public final static int mtrl_internal_children_alpha_tag = 2131362074;
    public final static int mtrl_picker_fullscreen = 2131362075;
    public final static int mtrl_picker_header = 2131362076;
    public final static int mtrl_picker_header_selection_text = 2131362077;
    public final static int mtrl_picker_header_title_and_selection = 2131362078;
    public final static int mtrl_picker_header_toggle = 2131362079;
    public final static int mtrl_picker_text_input_date = 2131362080;
    public final static int mtrl_picker_text_input_range_end = 2131362081;
    public final static int mtrl_picker_text_input_range_start = 2131362082;
    public final static int mtrl_picker_title_text = 2131362083;
    public final static int multiply = 2131362084;
    /**
     * The native_ names start at 2131362085; native_icon_and_text_layout comes before
     * native_icon_image_view and native_icon_view because, after the shared native_icon_ prefix,
     * 'a' sorts before 'i' and 'v'.
     */
    public final static int native_ad_content_linear_layout = 2131362085;
    public final static int native_body_text_view = 2131362086;
    public final static int native_cta_button = 2131362087;
    public final static int native_icon_and_text_layout = 2131362088;
    public final static int native_icon_image_view = 2131362089;
    public final static int native_icon_view = 2131362090;
    public final static int native_leader_icon_and_text_layout = 2131362091;
    public final static int native_media_content_view = 2131362092;
    public final static int native_title_text_view = 2131362093;
    /**
     * The nav_ names follow the same text order, so nav_controller_view_tag sits between
     * nav_biography_prophet and nav_coran_karim rather than in any grouping by meaning.
     */
    public final static int nav_biography_prophet = 2131362094;
    public final static int nav_controller_view_tag = 2131362095;
    public final static int nav_coran_karim = 2131362096;
    public final static int nav_hijri_calender = 2131362097;
    public final static int nav_home = 2131362098;
    public final static int nav_host_fragment = 2131362099;
    public final static int nav_live_tv_broadcast = 2131362100;
    public final static int nav_nearby_mosque = 2131362101;
    public final static int nav_prayer_time = 2131362102;
    public final static int nav_qibla_direction = 2131362103;
    public final static int nav_settings = 2131362104;
    /**
     * nav_view precedes navigation_drawer because '_' (95) is smaller than 'i' (105) at the fourth
     * character.
     */
    public final static int nav_view = 2131362105;
    public final static int navigation_drawer = 2131362106;
    public final static int navigation_header_container = 2131362107;
    public final static int never = 2131362108;
    public final static int next_holiday_remaining_text_view = 2131362109;
    public final static int next_month_hijri_calender = 2131362110;
    public final static int next_prayer_floating_action_button = 2131362111;
    public final static int noScroll = 2131362112;
    public final static int none = 2131362113;
    public final static int normal = 2131362114;
    /**
     * notification_main_column_container follows notification_main_column by the prefix rule, at
     * 2131362117 and 2131362116.
     */
    public final static int notification_background = 2131362115;
    public final static int notification_main_column = 2131362116;
    public final static int notification_main_column_container = 2131362117;
    public final static int off = 2131362118;
    public final static int on = 2131362119;
    /**
     * onAttachStateChangeListener and onDateChanged follow on because 'on' is a prefix of both,
     * and capital 'A' sorts before capital 'D'.
     */
    public final static int onAttachStateChangeListener = 2131362120;
    public final static int onDateChanged = 2131362121;
    public final static int options_view = 2131362122;
    public final static int outline = 2131362123;
    public final static int packed = 2131362124;
    public final static int page = 2131362125;
    public final static int panel = 2131362126;
    public final static int parallax = 2131362127;
    public final static int parent = 2131362128;
    public final static int parentPanel = 2131362129;
    public final static int parent_matrix = 2131362130;
    public final static int password_toggle = 2131362131;
    public final static int peekHeight = 2131362132;
    public final static int percent = 2131362133;
    public final static int pin = 2131362134;
    public final static int play_pause_button = 2131362135;
    public final static int prayer_time_container = 2131362136;
    public final static int prayer_time_day_text = 2131362137;
    public final static int prayer_time_view = 2131362138;
    public final static int previous_month_hijri_calender = 2131362139;
    public final static int progress = 2131362140;
    public final static int progress_circular = 2131362141;
    public final static int progress_horizontal = 2131362142;
    public final static int qiblaImg = 2131362143;
    public final static int quran_label = 2131362144;
    public final static int quran_page_container = 2131362145;
    public final static int radio = 2131362146;
    public final static int recycler_view = 2131362147;
    public final static int relative_layout_compass_container = 2131362148;
    public final static int rewarded_control_button = 2131362149;
    public final static int rewarded_control_view = 2131362150;
    public final static int rewarded_interstitial_control_button = 2131362151;
    public final static int rewarded_interstitial_control_view = 2131362152;
    public final static int right = 2131362153;
    public final static int right_icon = 2131362154;
    public final static int right_side = 2131362155;
    /**
     * rl1, rl2 and rl3 take three consecutive values from 2131362156; their values come only from
     * their position in the list.
     */
    public final static int rl1 = 2131362156;
    public final static int rl2 = 2131362157;
    public final static int rl3 = 2131362158;
    public final static int rounded = 2131362159;
    public final static int row_index_key = 2131362160;
    public final static int satellite = 2131362161;
    public final static int save_non_transition_alpha = 2131362162;
    public final static int save_overlay_view = 2131362163;
    public final static int scale = 2131362164;
    public final static int screen = 2131362165;
    public final static int scroll = 2131362166;
    public final static int scrollIndicatorDown = 2131362167;
    public final static int scrollIndicatorUp = 2131362168;
    public final static int scrollView = 2131362169;
    public final static int scrollable = 2131362170;
    /**
     * The search_ names run from 2131362171 to 2131362180 in text order, so search_src_text comes
     * just before search_voice_btn.
     */
    public final static int search_badge = 2131362171;
    public final static int search_bar = 2131362172;
    public final static int search_button = 2131362173;
    public final static int search_close_btn = 2131362174;
    public final static int search_edit_frame = 2131362175;
    public final static int search_go_btn = 2131362176;
    public final static int search_mag_icon = 2131362177;
    public final static int search_plate = 2131362178;
    public final static int search_src_text = 2131362179;
    public final static int search_voice_btn = 2131362180;
    /**
     * seekbar_value follows seekbar by the prefix rule, at 2131362182 after 2131362181.
     */
    public final static int seekbar = 2131362181;
    public final static int seekbar_value = 2131362182;
    public final static int select_dialog_listview = 2131362183;
    public final static int selected = 2131362184;
    public final static int shortcut = 2131362185;
    public final static int showCustom = 2131362186;
    public final static int showHome = 2131362187;
    public final static int showTitle = 2131362188;
    public final static int skipCollapsed = 2131362189;
    public final static int slide = 2131362190;
    public final static int smallLabel = 2131362191;
    public final static int snackbar_action = 2131362192;
    public final static int snackbar_text = 2131362193;
    public final static int snap = 2131362194;
    public final static int snapMargins = 2131362195;
    public final static int spacer = 2131362196;
    public final static int spinner = 2131362197;
    public final static int split_action_bar = 2131362198;
    public final static int spread = 2131362199;
    public final static int spread_inside = 2131362200;
    public final static int src_atop = 2131362201;
    public final static int src_in = 2131362202;
    public final static int src_over = 2131362203;
    public final static int standard = 2131362204;
    public final static int start = 2131362205;
    public final static int status_textview = 2131362206;
    public final static int stretch = 2131362207;
    public final static int submenuarrow = 2131362208;
    public final static int submit_area = 2131362209;
    public final static int switchWidget = 2131362210;
    public final static int tabMode = 2131362211;
    public final static int tabs = 2131362212;
    /**
     * The tag_ names run from 2131362213 to 2131362220; the accessibility ones come first because
     * 'a' sorts lowest, and tag_unhandled_key_event_manager precedes tag_unhandled_key_listeners
     * because 'e' is smaller than 'l'.
     */
    public final static int tag_accessibility_actions = 2131362213;
    public final static int tag_accessibility_clickable_spans = 2131362214;
    public final static int tag_accessibility_heading = 2131362215;
    public final static int tag_accessibility_pane_title = 2131362216;
    public final static int tag_screen_reader_focusable = 2131362217;
    public final static int tag_transition_group = 2131362218;
    public final static int tag_unhandled_key_event_manager = 2131362219;
    public final static int tag_unhandled_key_listeners = 2131362220;
    public final static int terrain = 2131362221;
    public final static int test_checkbox_android_button_tint = 2131362222;
    public final static int test_checkbox_app_button_tint = 2131362223;
    /**
     * text, text2, the camel-case text names and only then the text_ names appear in that order
     * because the digit '2' (50) and capital letters (65 to 90) are all smaller than '_' (95);
     * text is 2131362224 and text_input_end_icon is 2131362232.
     */
    public final static int text = 2131362224;
    public final static int text2 = 2131362225;
    public final static int textEnd = 2131362226;
    public final static int textSpacerNoButtons = 2131362227;
    public final static int textSpacerNoTitle = 2131362228;
    public final static int textStart = 2131362229;
    /**
     * textView comes before textWatcher since capital 'V' (86) is smaller than capital 'W' (87),
     * and both come before textinput_ further down, because every capital letter sorts before
     * lower-case 'i'.
     */
    public final static int textView = 2131362230;
    public final static int textWatcher = 2131362231;
    public final static int text_input_end_icon = 2131362232;
    public final static int text_input_start_icon = 2131362233;
    public final static int text_view_asma_allah_husna = 2131362234;
    public final static int text_view_biography_prophet_description = 2131362235;
    public final static int text_view_biography_prophet_title = 2131362236;
    public final static int text_view_dua = 2131362237;
    public final static int text_view_hadith = 2131362238;
    public final static int text_view_quran = 2131362239;
    public final static int text_view_quran_end_surah = 2131362240;
    public final static int text_view_quran_start_surah = 2131362241;
    public final static int text_view_translate_asma_allah_husna = 2131362242;
    public final static int text_view_warning_place_phone = 2131362243;
    public final static int text_view_warning_place_phone_container = 2131362244;
    /**
     * The textinput_ names follow the text_view_ names because '_' (95) is smaller than 'i' (105)
     * at the fifth character; they take 2131362245 to 2131362250.
     */
    public final static int textinput_counter = 2131362245;
    public final static int textinput_error = 2131362246;
    public final static int textinput_helper_text = 2131362247;
    public final static int textinput_placeholder = 2131362248;
    public final static int textinput_prefix_text = 2131362249;
    public final static int textinput_suffix_text = 2131362250;
    public final static int time = 2131362251;
    public final static int title = 2131362252;
    public final static int titleDividerNoCustom = 2131362253;
    public final static int title_template = 2131362254;
    public final static int today_hijri_text_view = 2131362255;
    public final static int toolbar = 2131362256;
    public final static int top = 2131362257;
    public final static int topPanel = 2131362258;
    public final static int touch_outside = 2131362259;
    public final static int transition_current_scene = 2131362260;
    public final static int transition_layout_save = 2131362261;
    public final static int transition_position = 2131362262;
    public final static int transition_scene_layoutid_cache = 2131362263;
    public final static int transition_transform = 2131362264;
    /**
     * tv, tv1, tv2, tv3 and then tv_localisation follow the prefix-then-digit-then-underscore
     * order, giving 2131362265 to 2131362269.
     */
    public final static int tv = 2131362265;
    public final static int tv1 = 2131362266;
    public final static int tv2 = 2131362267;
    public final static int tv3 = 2131362268;
    public final static int tv_localisation = 2131362269;
    public final static int tv_nearby_mosque = 2131362270;
    public final static int unchecked = 2131362271;
    public final static int uniform = 2131362272;
    public final static int unlabeled = 2131362273;
    public final static int up = 2131362274;
    public final static int useLogo = 2131362275;
    public final static int video_title = 2131362276;
    public final static int view_offset_helper = 2131362277;
    public final static int view_pager = 2131362278;
    /**
     * view_pager_2_hijri_calender follows view_pager by the prefix rule, at 2131362279; the digit
     * in its name has no bearing on its value.
     */
    public final static int view_pager_2_hijri_calender = 2131362279;
    public final static int visible = 2131362280;
    public final static int visible_removing_fragment_view_tag = 2131362281;
    public final static int white = 2131362282;
    public final static int wide = 2131362283;
    public final static int withText = 2131362284;
    public final static int withinBounds = 2131362285;
    public final static int wrap = 2131362286;
    public final static int wrap_content = 2131362287;
    /**
     * The youtube_ names take 2131362288 to 2131362290 and sit just before the final name, because
     * only 'z' sorts after 'y'.
     */
    public final static int youtube_button = 2131362288;
    public final static int youtube_player_seekbar = 2131362289;
    public final static int youtube_player_view = 2131362290;
    /**
     * Last value of the run, 2131362291, which is 499 above ALT's 2131361792. A new name added
     * here at the end would take 2131362292 and leave every earlier value unchanged; the largest
     * int, 2147483647, is still 16121356 above this value.
     */
    public final static int zero_corner_chip = 2131362291;
}
