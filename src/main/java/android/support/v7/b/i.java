/*
 * Holds compile-time int constants, one per named entry for action bar, action mode, activity
 * chooser, search view, share provider, toolbar and notification overflow text, read by other code
 * as plain field references.
 */
package android.support.v7.b;

public final class i
{
  /**
   * Each value is a constant variable, so Java copies it into every class that reads it at compile
   * time; changing a number here without recompiling those classes leaves them with the old value.
   */
  public static final int abc_action_bar_home_description = 2131165228;
  public static final int abc_action_bar_home_description_format = 2131165232;
  public static final int abc_action_bar_home_subtitle_description_format = 2131165233;
  public static final int abc_action_bar_up_description = 2131165229;
  public static final int abc_action_menu_overflow_description = 2131165230;
  public static final int abc_action_mode_done = 2131165227;
  public static final int abc_activity_chooser_view_see_all = 2131165241;
  public static final int abc_activitychooserview_choose_application = 2131165240;
  public static final int abc_capital_off = 2131165246;
  public static final int abc_capital_on = 2131165245;
  public static final int abc_search_hint = 2131165235;
  public static final int abc_searchview_description_clear = 2131165237;
  public static final int abc_searchview_description_query = 2131165236;
  public static final int abc_searchview_description_search = 2131165234;
  public static final int abc_searchview_description_submit = 2131165238;
  public static final int abc_searchview_description_voice = 2131165239;
  public static final int abc_shareactionprovider_share_with = 2131165243;
  public static final int abc_shareactionprovider_share_with_application = 2131165242;
  public static final int abc_toolbar_collapse_description = 2131165231;
  public static final int status_bar_notification_info_overflow = 2131165244;
}
