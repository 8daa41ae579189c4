/*
 * Names each entry with a distinct positive int constant and nothing else: there are no methods,
 * no instances are needed, and no state can change. All values share the upper 16 bits 0x7f0f,
 * which keeps them apart from the layout and drawable constants. They ascend in the same order as
 * the names sort.
 */
package app.resources;

public final class StringIds {

    /**
     * 0x7f0f0009 is 2131689481 in decimal and is the smallest value here. The 27 abc_ constants
     * starting with this one run without gaps up to 0x7f0f0023.
     */
    public static final int abc_action_bar_home_description =
                      0x7f0f0009;
    public static final int abc_action_bar_up_description =
                      0x7f0f000a;
    public static final int abc_action_menu_overflow_description =
                      0x7f0f000b;
    public static final int abc_action_mode_done =
                      0x7f0f000c;
    public static final int abc_activity_chooser_view_see_all =
                      0x7f0f000d;
    public static final int abc_activitychooserview_choose_application =
                      0x7f0f000e;
    public static final int abc_capital_off =
                      0x7f0f000f;
    public static final int abc_capital_on =
                      0x7f0f0010;
    public static final int abc_menu_alt_shortcut_label =
                      0x7f0f0011;
    public static final int abc_menu_ctrl_shortcut_label =
                      0x7f0f0012;
    public static final int abc_menu_delete_shortcut_label =
                      0x7f0f0013;
    public static final int abc_menu_enter_shortcut_label =
                      0x7f0f0014;
    public static final int abc_menu_function_shortcut_label =
                      0x7f0f0015;
    public static final int abc_menu_meta_shortcut_label =
                      0x7f0f0016;
    public static final int abc_menu_shift_shortcut_label =
                      0x7f0f0017;
    public static final int abc_menu_space_shortcut_label =
                      0x7f0f0018;
    public static final int abc_menu_sym_shortcut_label =
                      0x7f0f0019;
    public static final int abc_prepend_shortcut_label =
                      0x7f0f001a;
    public static final int abc_search_hint =
                      0x7f0f001b;
    public static final int abc_searchview_description_clear =
                      0x7f0f001c;
    public static final int abc_searchview_description_query =
                      0x7f0f001d;
    public static final int abc_searchview_description_search =
                      0x7f0f001e;
    public static final int abc_searchview_description_submit =
                      0x7f0f001f;
    public static final int abc_searchview_description_voice =
                      0x7f0f0020;
    public static final int abc_shareactionprovider_share_with =
                      0x7f0f0021;
    public static final int abc_shareactionprovider_share_with_application =
                      0x7f0f0022;
    public static final int abc_toolbar_collapse_description =
                      0x7f0f0023;
    /**
     * After the abc_ run, the values jump from 0x7f0f0023 to 0x7f0f00e0 and then to 0x7f0f00e8, so
     * no string ID here can be found by adding an index to another.
     */
    public static final int search_menu_title =
                      0x7f0f00e0;
    /**
     * The largest value, 0x7f0f00e8. Like every constant here it is a compile-time constant, so a
     * change to it reaches other classes only when they are recompiled.
     */
    public static final int status_bar_notification_info_overflow =
                      0x7f0f00e8;
}
