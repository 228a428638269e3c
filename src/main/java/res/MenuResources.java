package res;

import com.dornebex.albusair.R;

/** Resource ids (menu) under the names the code reads. */
public final class MenuResources {
    public static int editTagMenu = R.menu.edit_tag_menu;
    public static int editTagUpdatedMenu = R.menu.edit_tag_updated_menu;
    public static int menu_save = R.menu.menu_save;
    public static int newTagMenu = R.menu.new_tag_menu;
}
