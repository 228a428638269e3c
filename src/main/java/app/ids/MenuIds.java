package app.ids;

import com.dornebex.albusair.R;

/** Resource ids (menu) under the names the code reads. */
public final class MenuIds {
    public static int menu_document_export = R.menu.menu_document_export;
}
