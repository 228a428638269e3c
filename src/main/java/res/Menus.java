package res;

import com.dornebex.albusair.R;

/** Resource ids (menu) under the names the code reads. */
public final class Menus {
    public static int closeMenu = R.menu.close_menu;
    public static int solsaBexCares = R.menu.solsa_bex_cares;
}
