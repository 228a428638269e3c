package app.ids;

import com.dornebex.albusair.R;

/** Resource ids (menu) under the names the code reads. */
public final class Menus {
    public static int add_patient = R.menu.add_patient;
}
