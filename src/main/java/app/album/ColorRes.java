/*
 * Maps color resource names to integer ids as public static final int constants, sorted by name
 * with ids rising in step. As compile-time constants, these values are copied into the code that
 * uses them, so changing one here takes effect only after that code is recompiled.
 */
package app.album;

/**
 * Color resource identifiers.
 */
public final class ColorRes {

  /**
   * The abc_ group runs from 2131034115 to 2131034138, one id per entry with no gaps.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131034115;
  public static final int abc_background_cache_hint_selector_material_light = 2131034116;
  public static final int abc_btn_colored_borderless_text_material = 2131034117;
  public static final int abc_btn_colored_text_material = 2131034118;
  public static final int abc_color_highlight_material = 2131034119;
  public static final int abc_hint_foreground_material_dark = 2131034120;
  public static final int abc_hint_foreground_material_light = 2131034121;
  public static final int abc_input_method_navigation_guard = 2131034122;
  public static final int abc_primary_text_disable_only_material_dark = 2131034123;
  public static final int abc_primary_text_disable_only_material_light = 2131034124;
  public static final int abc_primary_text_material_dark = 2131034125;
  public static final int abc_primary_text_material_light = 2131034126;
  public static final int abc_search_url_text = 2131034127;
  public static final int abc_search_url_text_normal = 2131034128;
  public static final int abc_search_url_text_pressed = 2131034129;
  public static final int abc_search_url_text_selected = 2131034130;
  public static final int abc_secondary_text_material_dark = 2131034131;
  public static final int abc_secondary_text_material_light = 2131034132;
  public static final int abc_tint_btn_checkable = 2131034133;
  public static final int abc_tint_default = 2131034134;
  public static final int abc_tint_edittext = 2131034135;
  public static final int abc_tint_seek_thumb = 2131034136;
  public static final int abc_tint_spinner = 2131034137;
  public static final int abc_tint_switch_track = 2131034138;
  public static final int accent_material_dark = 2131034139;
  public static final int accent_material_light = 2131034140;
  /**
   * The album colors run without gaps from 2131034141 to 2131034153, thirteen entries.
   */
  public static final int albumColorPrimary = 2131034141;
  public static final int albumColorPrimaryBlack = 2131034142;
  public static final int albumColorPrimaryDark = 2131034143;
  public static final int albumFontDark = 2131034144;
  public static final int albumFontHint = 2131034145;
  public static final int albumFontLight = 2131034146;
  public static final int albumIconDark = 2131034147;
  public static final int albumLoadingDark = 2131034148;
  public static final int albumPageLight = 2131034149;
  public static final int albumSelectorNormal = 2131034150;
  public static final int albumSheetBottom = 2131034151;
  public static final int albumSheetLayer = 2131034152;
  public static final int albumTransparent = 2131034153;
  public static final int background_floating_material_dark = 2131034154;
  public static final int background_floating_material_light = 2131034155;
  public static final int background_material_dark = 2131034156;
  public static final int background_material_light = 2131034157;
  /**
   * Ids skip from 2131034157 to 2131034159, so no constant here holds 2131034158.
   */
  public static final int bright_foreground_disabled_material_dark = 2131034159;
  public static final int bright_foreground_disabled_material_light = 2131034160;
  public static final int bright_foreground_inverse_material_dark = 2131034161;
  public static final int bright_foreground_inverse_material_light = 2131034162;
  public static final int bright_foreground_material_dark = 2131034163;
  public static final int bright_foreground_material_light = 2131034164;
  public static final int button_material_dark = 2131034165;
  public static final int button_material_light = 2131034166;
  public static final int cardview_dark_background = 2131034167;
  public static final int cardview_light_background = 2131034168;
  public static final int cardview_shadow_end_color = 2131034169;
  public static final int cardview_shadow_start_color = 2131034170;
  /**
   * The jump from 2131034170 to 2131034218 leaves 47 ids between the cardview and design groups
   * with no constant here.
   */
  public static final int design_bottom_navigation_shadow_color = 2131034218;
  public static final int design_default_color_primary = 2131034219;
  public static final int design_default_color_primary_dark = 2131034220;
  public static final int design_error = 2131034221;
  public static final int design_fab_shadow_end_color = 2131034222;
  public static final int design_fab_shadow_mid_color = 2131034223;
  public static final int design_fab_shadow_start_color = 2131034224;
  public static final int design_fab_stroke_end_inner_color = 2131034225;
  public static final int design_fab_stroke_end_outer_color = 2131034226;
  public static final int design_fab_stroke_top_inner_color = 2131034227;
  public static final int design_fab_stroke_top_outer_color = 2131034228;
  public static final int design_snackbar_background_color = 2131034229;
  public static final int design_tint_password_toggle = 2131034230;
  public static final int dim_foreground_disabled_material_dark = 2131034231;
  public static final int dim_foreground_disabled_material_light = 2131034232;
  public static final int dim_foreground_material_dark = 2131034233;
  public static final int dim_foreground_material_light = 2131034234;
  public static final int error_color_material_dark = 2131034235;
  public static final int error_color_material_light = 2131034236;
  public static final int foreground_material_dark = 2131034237;
  public static final int foreground_material_light = 2131034238;
  public static final int highlighted_text_material_dark = 2131034239;
  public static final int highlighted_text_material_light = 2131034240;
  /**
   * 2131034241 is skipped between highlighted_text_material_light and material_blue_grey_800.
   */
  public static final int material_blue_grey_800 = 2131034242;
  public static final int material_blue_grey_900 = 2131034243;
  public static final int material_blue_grey_950 = 2131034244;
  public static final int material_deep_teal_200 = 2131034245;
  public static final int material_deep_teal_500 = 2131034246;
  public static final int material_grey_100 = 2131034247;
  public static final int material_grey_300 = 2131034248;
  public static final int material_grey_50 = 2131034249;
  public static final int material_grey_600 = 2131034250;
  public static final int material_grey_800 = 2131034251;
  public static final int material_grey_850 = 2131034252;
  public static final int material_grey_900 = 2131034253;
  /**
   * The mtrl group runs from 2131034254 to 2131034279 without gaps, twenty-six entries.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 2131034254;
  public static final int mtrl_bottom_nav_item_tint = 2131034255;
  public static final int mtrl_btn_bg_color_disabled = 2131034256;
  public static final int mtrl_btn_bg_color_selector = 2131034257;
  public static final int mtrl_btn_ripple_color = 2131034258;
  public static final int mtrl_btn_stroke_color_selector = 2131034259;
  public static final int mtrl_btn_text_btn_ripple_color = 2131034260;
  public static final int mtrl_btn_text_color_disabled = 2131034261;
  public static final int mtrl_btn_text_color_selector = 2131034262;
  public static final int mtrl_btn_transparent_bg_color = 2131034263;
  public static final int mtrl_chip_background_color = 2131034264;
  public static final int mtrl_chip_close_icon_tint = 2131034265;
  public static final int mtrl_chip_ripple_color = 2131034266;
  public static final int mtrl_chip_text_color = 2131034267;
  public static final int mtrl_fab_ripple_color = 2131034268;
  public static final int mtrl_scrim_color = 2131034269;
  public static final int mtrl_tabs_colored_ripple_color = 2131034270;
  public static final int mtrl_tabs_icon_color_selector = 2131034271;
  public static final int mtrl_tabs_icon_color_selector_colored = 2131034272;
  public static final int mtrl_tabs_legacy_text_color_selector = 2131034273;
  public static final int mtrl_tabs_ripple_color = 2131034274;
  public static final int mtrl_text_btn_text_color_selector = 2131034275;
  public static final int mtrl_textinput_default_box_stroke_color = 2131034276;
  public static final int mtrl_textinput_disabled_color = 2131034277;
  public static final int mtrl_textinput_filled_box_default_background_color = 2131034278;
  public static final int mtrl_textinput_hovered_box_stroke_color = 2131034279;
  public static final int notification_action_color_filter = 2131034280;
  public static final int notification_icon_bg_color = 2131034281;
  /**
   * Ids jump from 2131034281 to 2131034287, leaving five ids with no constant here.
   */
  public static final int primary_dark_material_dark = 2131034287;
  public static final int primary_dark_material_light = 2131034288;
  public static final int primary_material_dark = 2131034289;
  public static final int primary_material_light = 2131034290;
  public static final int primary_text_default_material_dark = 2131034291;
  public static final int primary_text_default_material_light = 2131034292;
  public static final int primary_text_disabled_material_dark = 2131034293;
  public static final int primary_text_disabled_material_light = 2131034294;
  public static final int ripple_material_dark = 2131034295;
  public static final int ripple_material_light = 2131034296;
  public static final int secondary_text_default_material_dark = 2131034297;
  public static final int secondary_text_default_material_light = 2131034298;
  public static final int secondary_text_disabled_material_dark = 2131034299;
  public static final int secondary_text_disabled_material_light = 2131034300;
  /**
   * 2131034301 is skipped between secondary_text_disabled_material_light and
   * switch_thumb_disabled_material_dark.
   */
  public static final int switch_thumb_disabled_material_dark = 2131034302;
  public static final int switch_thumb_disabled_material_light = 2131034303;
  public static final int switch_thumb_material_dark = 2131034304;
  public static final int switch_thumb_material_light = 2131034305;
  public static final int switch_thumb_normal_material_dark = 2131034306;
  public static final int switch_thumb_normal_material_light = 2131034307;
  public static final int tooltip_background_dark = 2131034308;
  public static final int tooltip_background_light = 2131034309;
}
