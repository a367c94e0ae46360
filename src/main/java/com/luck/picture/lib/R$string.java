/*
 * Maps string names to fixed integer identifiers, in the Android R-class style, so code can refer
 * to a string by a compile-time constant rather than a literal. The first block is written as
 * plain numbers rising by one. Every later constant is the base abc_shareactionprovider_share_with
 * plus a fixed offset, so the whole tail moves together if that base changes. All members are
 * static final and the class cannot be instantiated, so there is no shared mutable state and no
 * call order to respect.
 */
package com.luck.picture.lib;

/**
 * Declared final with only a private constructor, so it acts purely as a namespace for constants
 * and can be neither subclassed nor created.
 */
public final class R$string {
   /**
    * Each literal in this block is one greater than the one above it, following the alphabetical
    * order of the names, so 2131820544 through 2131820570 covers these 27 entries.
    */
   public static final int abc_action_bar_home_description = 2131820544;
   public static final int abc_action_bar_up_description = 2131820545;
   public static final int abc_action_menu_overflow_description = 2131820546;
   public static final int abc_action_mode_done = 2131820547;
   public static final int abc_activity_chooser_view_see_all = 2131820548;
   public static final int abc_activitychooserview_choose_application = 2131820549;
   public static final int abc_capital_off = 2131820550;
   public static final int abc_capital_on = 2131820551;
   public static final int abc_menu_alt_shortcut_label = 2131820552;
   public static final int abc_menu_ctrl_shortcut_label = 2131820553;
   public static final int abc_menu_delete_shortcut_label = 2131820554;
   public static final int abc_menu_enter_shortcut_label = 2131820555;
   public static final int abc_menu_function_shortcut_label = 2131820556;
   public static final int abc_menu_meta_shortcut_label = 2131820557;
   public static final int abc_menu_shift_shortcut_label = 2131820558;
   public static final int abc_menu_space_shortcut_label = 2131820559;
   public static final int abc_menu_sym_shortcut_label = 2131820560;
   public static final int abc_prepend_shortcut_label = 2131820561;
   public static final int abc_search_hint = 2131820562;
   public static final int abc_searchview_description_clear = 2131820563;
   public static final int abc_searchview_description_query = 2131820564;
   public static final int abc_searchview_description_search = 2131820565;
   public static final int abc_searchview_description_submit = 2131820566;
   public static final int abc_searchview_description_voice = 2131820567;
   /**
    * Base for every offset-defined constant further down. Changing this value shifts each of them
    * by the same amount, while the literal entries around it stay where they are.
    */
   public static final int abc_shareactionprovider_share_with = 2131820568;
   public static final int abc_shareactionprovider_share_with_application = 2131820569;
   /**
    * Last of the literal values, at base plus 2. The next constant jumps to base plus 238, so the
    * derived block does not continue directly on from here.
    */
   public static final int abc_toolbar_collapse_description = 2131820570;
   /**
    * The base is a static final int with a constant initializer, so this sum is a Java constant
    * expression folded at compile time: 2131820568 + 238 = 2131820806. It can therefore appear in
    * switch cases and annotations like any literal. Other classes inline the value, so they keep
    * the old number until they are recompiled after a change.
    */
   public static final int ps_all_audio = R$string.abc_shareactionprovider_share_with + 238;
   /**
    * Each following constant adds one to the offset, so neighbouring names differ by exactly one;
    * here 239 gives 2131820807.
    */
   public static final int ps_audio = R$string.abc_shareactionprovider_share_with + 239;
   public static final int ps_audio_empty = R$string.abc_shareactionprovider_share_with + 240;
   public static final int ps_audio_error = R$string.abc_shareactionprovider_share_with + 241;
   public static final int ps_camera = R$string.abc_shareactionprovider_share_with + 242;
   public static final int ps_camera_roll = R$string.abc_shareactionprovider_share_with + 243;
   public static final int ps_camera_roll_num = R$string.abc_shareactionprovider_share_with + 244;
   public static final int ps_cancel = R$string.abc_shareactionprovider_share_with + 245;
   public static final int ps_choose_limit_seconds = R$string.abc_shareactionprovider_share_with + 246;
   public static final int ps_choose_max_seconds = R$string.abc_shareactionprovider_share_with + 247;
   public static final int ps_choose_min_seconds = R$string.abc_shareactionprovider_share_with + 248;
   public static final int ps_completed = R$string.abc_shareactionprovider_share_with + 249;
   public static final int ps_confirm = R$string.abc_shareactionprovider_share_with + 250;
   public static final int ps_current_month = R$string.abc_shareactionprovider_share_with + 251;
   public static final int ps_current_week = R$string.abc_shareactionprovider_share_with + 252;
   public static final int ps_data_exception = R$string.abc_shareactionprovider_share_with + 253;
   public static final int ps_data_null = R$string.abc_shareactionprovider_share_with + 254;
   public static final int ps_default_original_image = R$string.abc_shareactionprovider_share_with + 255;
   /**
    * Offsets keep rising by one in the alphabetical order of the names; 256 gives 2131820568 + 256
    * = 2131820824.
    */
   public static final int ps_done = R$string.abc_shareactionprovider_share_with + 256;
   public static final int ps_done_front_num = R$string.abc_shareactionprovider_share_with + 257;
   public static final int ps_editor = R$string.abc_shareactionprovider_share_with + 258;
   public static final int ps_empty = R$string.abc_shareactionprovider_share_with + 259;
   public static final int ps_empty_audio_title = R$string.abc_shareactionprovider_share_with + 260;
   public static final int ps_empty_title = R$string.abc_shareactionprovider_share_with + 261;
   public static final int ps_error = R$string.abc_shareactionprovider_share_with + 262;
   public static final int ps_gif_tag = R$string.abc_shareactionprovider_share_with + 263;
   public static final int ps_go_setting = R$string.abc_shareactionprovider_share_with + 264;
   public static final int ps_jurisdiction = R$string.abc_shareactionprovider_share_with + 265;
   public static final int ps_know = R$string.abc_shareactionprovider_share_with + 266;
   public static final int ps_long_chart = R$string.abc_shareactionprovider_share_with + 267;
   public static final int ps_message_audio_max_num = R$string.abc_shareactionprovider_share_with + 268;
   public static final int ps_message_max_num = R$string.abc_shareactionprovider_share_with + 269;
   public static final int ps_message_video_max_num = R$string.abc_shareactionprovider_share_with + 270;
   public static final int ps_min_audio_num = R$string.abc_shareactionprovider_share_with + 271;
   public static final int ps_min_img_num = R$string.abc_shareactionprovider_share_with + 272;
   public static final int ps_min_video_num = R$string.abc_shareactionprovider_share_with + 273;
   public static final int ps_not_crop_data = R$string.abc_shareactionprovider_share_with + 274;
   public static final int ps_original_image = R$string.abc_shareactionprovider_share_with + 275;
   public static final int ps_pause_audio = R$string.abc_shareactionprovider_share_with + 276;
   public static final int ps_photograph = R$string.abc_shareactionprovider_share_with + 277;
   public static final int ps_play_audio = R$string.abc_shareactionprovider_share_with + 278;
   public static final int ps_please = R$string.abc_shareactionprovider_share_with + 279;
   public static final int ps_please_select = R$string.abc_shareactionprovider_share_with + 280;
   public static final int ps_preview = R$string.abc_shareactionprovider_share_with + 281;
   public static final int ps_preview_image_num = R$string.abc_shareactionprovider_share_with + 282;
   public static final int ps_preview_num = R$string.abc_shareactionprovider_share_with + 283;
   public static final int ps_prompt = R$string.abc_shareactionprovider_share_with + 284;
   public static final int ps_prompt_audio_content = R$string.abc_shareactionprovider_share_with + 285;
   public static final int ps_prompt_image_content = R$string.abc_shareactionprovider_share_with + 286;
   public static final int ps_prompt_video_content = R$string.abc_shareactionprovider_share_with + 287;
   public static final int ps_quit_audio = R$string.abc_shareactionprovider_share_with + 288;
   public static final int ps_record_video = R$string.abc_shareactionprovider_share_with + 289;
   public static final int ps_rule = R$string.abc_shareactionprovider_share_with + 290;
   public static final int ps_save_audio_error = R$string.abc_shareactionprovider_share_with + 291;
   public static final int ps_save_image_error = R$string.abc_shareactionprovider_share_with + 292;
   public static final int ps_save_success = R$string.abc_shareactionprovider_share_with + 293;
   public static final int ps_save_video_error = R$string.abc_shareactionprovider_share_with + 294;
   public static final int ps_select = R$string.abc_shareactionprovider_share_with + 295;
   public static final int ps_select_audio_max_second = R$string.abc_shareactionprovider_share_with + 296;
   public static final int ps_select_audio_min_second = R$string.abc_shareactionprovider_share_with + 297;
   public static final int ps_select_max_size = R$string.abc_shareactionprovider_share_with + 298;
   public static final int ps_select_min_size = R$string.abc_shareactionprovider_share_with + 299;
   /**
    * Midway through the derived run, offset 300 gives 2131820868.
    */
   public static final int ps_select_no_support = R$string.abc_shareactionprovider_share_with + 300;
   public static final int ps_select_video_max_second = R$string.abc_shareactionprovider_share_with + 301;
   public static final int ps_select_video_min_second = R$string.abc_shareactionprovider_share_with + 302;
   public static final int ps_send = R$string.abc_shareactionprovider_share_with + 303;
   public static final int ps_send_num = R$string.abc_shareactionprovider_share_with + 304;
   public static final int ps_stop_audio = R$string.abc_shareactionprovider_share_with + 305;
   public static final int ps_take_picture = R$string.abc_shareactionprovider_share_with + 306;
   public static final int ps_tape = R$string.abc_shareactionprovider_share_with + 307;
   public static final int ps_use_camera = R$string.abc_shareactionprovider_share_with + 308;
   public static final int ps_use_sound = R$string.abc_shareactionprovider_share_with + 309;
   public static final int ps_video_error = R$string.abc_shareactionprovider_share_with + 310;
   public static final int ps_video_toast = R$string.abc_shareactionprovider_share_with + 311;
   /**
    * Offset 312 gives 2131820880.
    */
   public static final int ps_warning = R$string.abc_shareactionprovider_share_with + 312;
   /**
    * Offset 313 gives 2131820881, the last of the ps_ names.
    */
   public static final int ps_webp_tag = R$string.abc_shareactionprovider_share_with + 313;
   /**
    * The two remaining names continue the same consecutive sequence after the ps_ entries, at
    * offsets 314 and 315, giving 2131820882 and 2131820883.
    */
   public static final int search_menu_title = R$string.abc_shareactionprovider_share_with + 314;
   /**
    * Highest value in the class, 2131820883. No two names here share a value, because the literals
    * (2131820544 to 2131820570) and the derived values (2131820806 to 2131820883) each rise
    * strictly and do not overlap.
    */
   public static final int status_bar_notification_info_overflow = R$string.abc_shareactionprovider_share_with + 315;

   /**
    * Private constructor blocks instantiation from outside; nothing here needs an instance, since
    * every member is static.
    */
   private R$string() {
   }
}
