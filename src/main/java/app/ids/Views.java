/*
 * Static int fields that copy R.id view ids under the names the code reads: the patient form
 * wrapper, its pager and tab view, four tabs, the create-patient menu item and the toolbar. They
 * are not final, so each field holds R's value until something assigns another.
 */
package app.ids;

import com.dornebex.albusair.R;

/** Resource ids (id) under the names the code reads. */
public final class Views {
    public static int form_patient_wrapper = R.id.form_patient_wrapper;
    public static int menu_item_create_patient = R.id.menu_item_create_patient;
    public static int pager_add_patient = R.id.pager_add_patient;
    public static int patient_form_tab_view = R.id.patient_form_tab_view;
    public static int tab_amc_info = R.id.tab_amc_info;
    public static int tab_amo_info = R.id.tab_amo_info;
    public static int tab_patient = R.id.tab_patient;
    public static int tab_patient_contact = R.id.tab_patient_contact;
    public static int toolbar = R.id.toolbar;
}
