package ids;

import com.dornebex.albusair.R;

/** Resource ids (menu) under the names the code reads. */
public final class MenuIds {
    public static int menu_validate = R.menu.menu_validate;
    public static int save = R.menu.save;
}
