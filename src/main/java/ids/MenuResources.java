/*
 * Copies seven menu resource ids from R.menu into static int fields, each set once when the class
 * initializes.
 */
package ids;

import com.dornebex.albusair.R;

/** Resource ids (menu) under the names the code reads. */
public final class MenuResources {
    public static int P = R.menu.p;
    /**
     * Three fields use camelCase names for snake_case resources, so searching by resource name
     * misses them.
     */
    public static int customSmsMenu = R.menu.custom_sms_menu;
    public static int menuExportOnly = R.menu.menu_export_only;
    public static int menuFull = R.menu.menu_full;
    public static int menu_edit_prescriber = R.menu.menu_edit_prescriber;
    public static int menu_sync_progress = R.menu.menu_sync_progress;
    public static int select_item = R.menu.select_item;
}
