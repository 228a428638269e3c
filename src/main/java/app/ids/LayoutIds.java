/*
 * Layout resource ids kept as static fields. Most names match their resource file, and a few are
 * camel-case aliases.
 */
package app.ids;

import com.dornebex.albusair.R;

/** Resource ids (layout) under the names the code reads. */
public final class LayoutIds {
    /**
     * Values are copied from the resource fields when the class initialises. Being non-final, they
     * can be overwritten at runtime, and every reader then sees the new value.
     */
    public static int activity_authentication_settings = R.layout.activity_authentication_settings;
    public static int activity_common = R.layout.activity_common;
    public static int activity_login = R.layout.activity_login;
    /**
     * This is an alias: the resource itself is amc_final_step, so a search by resource name will
     * not find this field.
     */
    public static int amcFinalStep = R.layout.amc_final_step;
    public static int cell_timeline_item = R.layout.cell_timeline_item;
    public static int cell_timeline_patient = R.layout.cell_timeline_patient;
    public static int cell_timeline_section = R.layout.cell_timeline_section;
    public static int fragment_authentication_cgu = R.layout.fragment_authentication_cgu;
    public static int item_load_more = R.layout.item_load_more;
    public static int item_rdv_cell = R.layout.item_rdv_cell;
    public static int item_rdv_section = R.layout.item_rdv_section;
    public static int ngapCellLayout = R.layout.ngap_cell_layout;
    public static int ngapHeaderLayout = R.layout.ngap_header_layout;
    public static int precisionItem = R.layout.precision_item;
    public static int readerItem = R.layout.reader_item;
    public static int selectableItem = R.layout.selectable_item;
}
