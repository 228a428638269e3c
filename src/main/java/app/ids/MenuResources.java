package app.ids;

import com.dornebex.albusair.R;

/** Resource ids (menu) under the names the code reads. */
public final class MenuResources {
    public static int menu_search = R.menu.menu_search;
}
