/*
 * Holds named int constants, one per drawable name, so other code can refer to a drawable by a
 * Java identifier instead of a raw number. The class has only static final fields and no methods,
 * so there is no state to share and no call order to keep, and every value is fixed at compile
 * time. Values rise strictly in declaration order and all share the upper half 0x7f08, so each
 * name maps to its own number.
 */
package app.resources;

/**
 * Marked final so it cannot be subclassed. Each field is a static final int set from a constant
 * expression, so Java copies the value into every class that reads it, and a changed number here
 * only reaches those callers once they are recompiled too.
 */
public final class DrawableIds {
	/**
	 * Names prefixed abc_ take values from 0x7f08006f up to 0x7f0800c1, one apart each, in the
	 * same alphabetical order as the names. Code holding one of these ints can compare it with ==
	 * or use it as a switch case label, since no two names in this class share a value.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08006f;
	public static final int abc_action_bar_item_background_material = 0x7f080070;
	public static final int abc_btn_check_material = 0x7f080071;
	public static final int abc_btn_check_material_anim = 0x7f080072;
	/**
	 * The _000 and _015 pair are neighbours by value as well as by name: 0x7f080073 and 0x7f080074
	 * differ by exactly one, as do the radio pair below at 0x7f080077 and 0x7f080078.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080073;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080074;
	public static final int abc_btn_radio_material = 0x7f080075;
	public static final int abc_btn_radio_material_anim = 0x7f080076;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080077;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080078;
	/**
	 * The suffixes _00001 and _00012 are kept as written; name order puts them at 0x7f080079 and
	 * 0x7f08007a, still one apart.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080079;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08007a;
	public static final int abc_cab_background_internal_bg = 0x7f08007b;
	public static final int abc_cab_background_top_material = 0x7f08007c;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f08007d;
	public static final int abc_control_background_material = 0x7f08007e;
	public static final int abc_dialog_material_background = 0x7f08007f;
	public static final int abc_edit_text_material = 0x7f080080;
	public static final int abc_ic_ab_back_material = 0x7f080081;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080082;
	public static final int abc_ic_clear_material = 0x7f080083;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080084;
	public static final int abc_ic_go_search_api_material = 0x7f080085;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080086;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080087;
	public static final int abc_ic_menu_overflow_material = 0x7f080088;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080089;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08008a;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08008b;
	public static final int abc_ic_search_api_material = 0x7f08008c;
	/**
	 * Six star entries, full then half, each in 16dp, 36dp and 48dp form, fill the six consecutive
	 * values 0x7f08008d through 0x7f080092.
	 */
	public static final int abc_ic_star_black_16dp = 0x7f08008d;
	public static final int abc_ic_star_black_36dp = 0x7f08008e;
	public static final int abc_ic_star_black_48dp = 0x7f08008f;
	public static final int abc_ic_star_half_black_16dp = 0x7f080090;
	public static final int abc_ic_star_half_black_36dp = 0x7f080091;
	public static final int abc_ic_star_half_black_48dp = 0x7f080092;
	public static final int abc_ic_voice_search_api_material = 0x7f080093;
	/**
	 * Each holo entry that has a dark variant is followed by its light variant at the next value,
	 * for example abc_list_pressed_holo_dark at 0x7f08009a and abc_list_pressed_holo_light at
	 * 0x7f08009b; this pairing comes from name order, and nothing in the code enforces it.
	 */
	public static final int abc_item_background_holo_dark = 0x7f080094;
	public static final int abc_item_background_holo_light = 0x7f080095;
	public static final int abc_list_divider_material = 0x7f080096;
	public static final int abc_list_divider_mtrl_alpha = 0x7f080097;
	public static final int abc_list_focused_holo = 0x7f080098;
	public static final int abc_list_longpressed_holo = 0x7f080099;
	public static final int abc_list_pressed_holo_dark = 0x7f08009a;
	public static final int abc_list_pressed_holo_light = 0x7f08009b;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f08009c;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f08009d;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f08009e;
	public static final int abc_list_selector_disabled_holo_light = 0x7f08009f;
	public static final int abc_list_selector_holo_dark = 0x7f0800a0;
	public static final int abc_list_selector_holo_light = 0x7f0800a1;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800a2;
	public static final int abc_popup_background_mtrl_mult = 0x7f0800a3;
	public static final int abc_ratingbar_indicator_material = 0x7f0800a4;
	public static final int abc_ratingbar_material = 0x7f0800a5;
	public static final int abc_ratingbar_small_material = 0x7f0800a6;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800a7;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800a8;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800a9;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800aa;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800ab;
	public static final int abc_seekbar_thumb_material = 0x7f0800ac;
	public static final int abc_seekbar_tick_mark_material = 0x7f0800ad;
	public static final int abc_seekbar_track_material = 0x7f0800ae;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f0800af;
	public static final int abc_spinner_textfield_background_material = 0x7f0800b0;
	public static final int abc_switch_thumb_material = 0x7f0800b1;
	public static final int abc_switch_track_mtrl_alpha = 0x7f0800b2;
	public static final int abc_tab_indicator_material = 0x7f0800b3;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800b4;
	public static final int abc_text_cursor_material = 0x7f0800b5;
	/**
	 * The six selection handle ids pair left, middle and right with dark and light, spanning
	 * 0x7f0800b6 to 0x7f0800bb.
	 */
	public static final int abc_text_select_handle_left_mtrl_dark = 0x7f0800b6;
	public static final int abc_text_select_handle_left_mtrl_light = 0x7f0800b7;
	public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f0800b8;
	public static final int abc_text_select_handle_middle_mtrl_light = 0x7f0800b9;
	public static final int abc_text_select_handle_right_mtrl_dark = 0x7f0800ba;
	public static final int abc_text_select_handle_right_mtrl_light = 0x7f0800bb;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800bc;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f0800bd;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800be;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800bf;
	public static final int abc_textfield_search_material = 0x7f0800c0;
	public static final int abc_vector_test = 0x7f0800c1;
	/**
	 * The btn_ group starts at 0x7f0800cb rather than straight after 0x7f0800c1, so one id cannot
	 * be derived from another by adding one across groups; within this group the eight values do
	 * run consecutively up to 0x7f0800d2.
	 */
	public static final int btn_checkbox_checked_mtrl = 0x7f0800cb;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800cc;
	public static final int btn_checkbox_unchecked_mtrl = 0x7f0800cd;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800ce;
	public static final int btn_radio_off_mtrl = 0x7f0800cf;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800d0;
	public static final int btn_radio_on_mtrl = 0x7f0800d1;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800d2;
	/**
	 * The notification and notify entries take twelve consecutive values, 0x7f08018a through
	 * 0x7f080195.
	 */
	public static final int notification_action_background = 0x7f08018a;
	public static final int notification_bg = 0x7f08018b;
	public static final int notification_bg_low = 0x7f08018c;
	public static final int notification_bg_low_normal = 0x7f08018d;
	public static final int notification_bg_low_pressed = 0x7f08018e;
	public static final int notification_bg_normal = 0x7f08018f;
	public static final int notification_bg_normal_pressed = 0x7f080190;
	public static final int notification_icon_background = 0x7f080191;
	public static final int notification_template_icon_bg = 0x7f080192;
	public static final int notification_template_icon_low_bg = 0x7f080193;
	public static final int notification_tile_bg = 0x7f080194;
	public static final int notify_panel_notification_icon_bg = 0x7f080195;
	/**
	 * The seslw names form the largest group here, starting at 0x7f0801a7 and kept in alphabetical
	 * order like the rest.
	 */
	public static final int seslw_alert_dialog_button_bar_background = 0x7f0801a7;
	public static final int seslw_bottom_left_round = 0x7f0801a8;
	public static final int seslw_bottom_right_round = 0x7f0801a9;
	public static final int seslw_btn_bottom = 0x7f0801aa;
	public static final int seslw_btn_bottom_background = 0x7f0801ab;
	public static final int seslw_btn_buttonbar_shape = 0x7f0801ac;
	/**
	 * The check family lists the base name, then the states off, off_disable, off_on, on,
	 * on_disable and on_off, at 0x7f0801ad to 0x7f0801b3; the radio and small_check families below
	 * repeat this seven-entry layout.
	 */
	public static final int seslw_btn_check = 0x7f0801ad;
	public static final int seslw_btn_check_off = 0x7f0801ae;
	public static final int seslw_btn_check_off_disable = 0x7f0801af;
	public static final int seslw_btn_check_off_on = 0x7f0801b0;
	public static final int seslw_btn_check_on = 0x7f0801b1;
	public static final int seslw_btn_check_on_disable = 0x7f0801b2;
	public static final int seslw_btn_check_on_off = 0x7f0801b3;
	public static final int seslw_btn_check_small = 0x7f0801b4;
	public static final int seslw_btn_colored = 0x7f0801b5;
	public static final int seslw_btn_colored_background = 0x7f0801b6;
	public static final int seslw_btn_default = 0x7f0801b7;
	public static final int seslw_btn_default_background = 0x7f0801b8;
	public static final int seslw_btn_default_mask = 0x7f0801b9;
	/**
	 * The image and list selectmode families have six entries each, with no off_disable state, so
	 * a fixed offset from the base name lands on a different state than in the check family: base
	 * plus 4 is on_disable here (0x7f0801ba + 4 = 0x7f0801be) but on in the check family
	 * (0x7f0801ad + 4 = 0x7f0801b1).
	 */
	public static final int seslw_btn_image_selectmode_check = 0x7f0801ba;
	public static final int seslw_btn_image_selectmode_check_off = 0x7f0801bb;
	public static final int seslw_btn_image_selectmode_check_off_on = 0x7f0801bc;
	public static final int seslw_btn_image_selectmode_check_on = 0x7f0801bd;
	public static final int seslw_btn_image_selectmode_check_on_disable = 0x7f0801be;
	public static final int seslw_btn_image_selectmode_check_on_off = 0x7f0801bf;
	public static final int seslw_btn_indepth_icon = 0x7f0801c0;
	public static final int seslw_btn_list_selectmode_check = 0x7f0801c1;
	public static final int seslw_btn_list_selectmode_check_off = 0x7f0801c2;
	public static final int seslw_btn_list_selectmode_check_off_on = 0x7f0801c3;
	public static final int seslw_btn_list_selectmode_check_on = 0x7f0801c4;
	public static final int seslw_btn_list_selectmode_check_on_disable = 0x7f0801c5;
	public static final int seslw_btn_list_selectmode_check_on_off = 0x7f0801c6;
	public static final int seslw_btn_radio = 0x7f0801c7;
	public static final int seslw_btn_radio_off = 0x7f0801c8;
	public static final int seslw_btn_radio_off_disable = 0x7f0801c9;
	public static final int seslw_btn_radio_off_on = 0x7f0801ca;
	public static final int seslw_btn_radio_on = 0x7f0801cb;
	public static final int seslw_btn_radio_on_disable = 0x7f0801cc;
	public static final int seslw_btn_radio_on_off = 0x7f0801cd;
	public static final int seslw_btn_small_check = 0x7f0801ce;
	public static final int seslw_btn_small_check_off = 0x7f0801cf;
	public static final int seslw_btn_small_check_off_disable = 0x7f0801d0;
	public static final int seslw_btn_small_check_off_on = 0x7f0801d1;
	public static final int seslw_btn_small_check_on = 0x7f0801d2;
	public static final int seslw_btn_small_check_on_disable = 0x7f0801d3;
	public static final int seslw_btn_small_check_on_off = 0x7f0801d4;
	/**
	 * Values step from 0x7f0801d4 to 0x7f0801d6 here, and again from 0x7f0801d7 to 0x7f0801dc
	 * below, so seslw ids are not contiguous even within one prefix.
	 */
	public static final int seslw_control_background = 0x7f0801d6;
	public static final int seslw_control_small_background = 0x7f0801d7;
	/**
	 * Dark comes before light in each pair because of name order, so each light id is its dark id
	 * plus one, for example 0x7f0801dc and 0x7f0801dd.
	 */
	public static final int seslw_go_to_top_dark = 0x7f0801dc;
	public static final int seslw_go_to_top_light = 0x7f0801dd;
	public static final int seslw_indicator_fast_scroll_arrow = 0x7f0801e0;
	public static final int seslw_indicator_fast_scroll_bg = 0x7f0801e1;
	public static final int seslw_list_divider_dark = 0x7f0801e2;
	public static final int seslw_list_divider_light = 0x7f0801e3;
	public static final int seslw_list_go_to_top_dark = 0x7f0801e4;
	public static final int seslw_list_go_to_top_light = 0x7f0801e5;
	public static final int seslw_list_selector_dark = 0x7f0801e6;
	public static final int seslw_list_selector_light = 0x7f0801e7;
	public static final int seslw_negative_btn_buttonbar_shape = 0x7f0801e8;
	public static final int seslw_neutral_btn_shape = 0x7f0801e9;
	public static final int seslw_positive_btn_buttonbar_shape = 0x7f0801ea;
	/**
	 * The plain and circle progress names interleave by spelling: seslw_progress_circle
	 * (0x7f0801ee) sorts before seslw_progress_small (0x7f0801f0).
	 */
	public static final int seslw_progress = 0x7f0801ed;
	public static final int seslw_progress_circle = 0x7f0801ee;
	public static final int seslw_progress_circle_small = 0x7f0801ef;
	public static final int seslw_progress_small = 0x7f0801f0;
	/**
	 * Thumb disabled states appear only with a dark suffix, while track entries carry no dark or
	 * light suffix; each set ends with a selector entry, at 0x7f0801f6 and 0x7f0801fb.
	 */
	public static final int seslw_switch_background = 0x7f0801f1;
	public static final int seslw_switch_thumb_off_default = 0x7f0801f2;
	public static final int seslw_switch_thumb_off_disabled_dark = 0x7f0801f3;
	public static final int seslw_switch_thumb_on_default = 0x7f0801f4;
	public static final int seslw_switch_thumb_on_disabled_dark = 0x7f0801f5;
	public static final int seslw_switch_thumb_selector_dark = 0x7f0801f6;
	public static final int seslw_switch_track_off_default = 0x7f0801f7;
	public static final int seslw_switch_track_off_disabled = 0x7f0801f8;
	public static final int seslw_switch_track_on_default = 0x7f0801f9;
	public static final int seslw_switch_track_on_disabled = 0x7f0801fa;
	public static final int seslw_switch_track_selector = 0x7f0801fb;
	/**
	 * Round-corner entries are split by name order: bottom_left and bottom_right sit at 0x7f0801a8
	 * and 0x7f0801a9 near the start of the seslw group, while top_left and top_right come near its
	 * end at 0x7f0801ff and 0x7f080200.
	 */
	public static final int seslw_top_left_round = 0x7f0801ff;
	public static final int seslw_top_right_round = 0x7f080200;
	/**
	 * These two vector progress entries close the seslw group at 0x7f080202.
	 */
	public static final int seslw_vector_drawable_progress = 0x7f080201;
	public static final int seslw_vector_drawable_progress_small = 0x7f080202;
	/**
	 * The two tooltip frames hold the highest values in the class, 0x7f080269 and 0x7f08026a, and
	 * are also the last names alphabetically.
	 */
	public static final int tooltip_frame_dark = 0x7f080269;
	public static final int tooltip_frame_light = 0x7f08026a;
}
