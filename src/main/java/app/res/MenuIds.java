/*
 * Holds four menu ids, 2131492864 through 2131492867, as mutable static ints that rise by one per
 * field in name order.
 */
package app.res;

public abstract class MenuIds {
  public static int axon_events_activity_menu = 2131492864;
  public static int creative_debugger_displayed_ad_activity_menu = 2131492865;
  public static int mediation_debugger_activity_menu = 2131492866;
  public static int menu_main = 2131492867;
}
