/*
 * Holds thirty-three literal hexadecimal ints and nineteen fields copied from the generated R
 * class's plural entries, all static. The literals all share the 0x7f12 prefix. Uppercase-named
 * fields take the highest values and lowercase ones the lower values. The plural fields are read
 * from R.plurals when the class initialises.
 */
package app.ids;

import com.dornebex.albusair.R;

public final class StyleResources {
    /**
     * style_A to style_G are consecutive, 0x7f120020 through 0x7f120026, and are numerically above
     * every lowercase value even though they are declared first.
     */
    public static int style_A = 0x7f120020;
    public static int style_B = 0x7f120021;
    public static int style_C = 0x7f120022;
    public static int style_D = 0x7f120023;
    public static int style_E = 0x7f120024;
    public static int style_F = 0x7f120025;
    public static int style_G = 0x7f120026;
    /**
     * The lowercase values are not consecutive: style_a to style_h run from 0x7f120000 to
     * 0x7f120007, then style_i jumps to 0x7f12000a, skipping 0x08 and 0x09.
     */
    public static int style_a = 0x7f120000;
    public static int style_b = 0x7f120001;
    public static int style_c = 0x7f120002;
    public static int style_d = 0x7f120003;
    public static int style_e = 0x7f120004;
    public static int style_f = 0x7f120005;
    public static int style_g = 0x7f120006;
    public static int style_h = 0x7f120007;
    public static int style_i = 0x7f12000a;
    public static int style_j = 0x7f12000b;
    public static int style_k = 0x7f12000c;
    public static int style_l = 0x7f12000d;
    public static int style_m = 0x7f12000e;
    public static int style_n = 0x7f12000f;
    public static int style_o = 0x7f120010;
    public static int style_p = 0x7f120011;
    public static int style_q = 0x7f120012;
    public static int style_r = 0x7f120013;
    public static int style_s = 0x7f120014;
    public static int style_t = 0x7f120015;
    public static int style_u = 0x7f120016;
    /**
     * There are further gaps here: style_u is 0x7f120016 but style_v is 0x7f120019, and style_w at
     * 0x7f12001a is followed by style_x at 0x7f12001d.
     */
    public static int style_v = 0x7f120019;
    public static int style_w = 0x7f12001a;
    public static int style_x = 0x7f12001d;
    public static int style_y = 0x7f12001e;
    public static int style_z = 0x7f12001f;
    /**
     * Although the class is named for styles, these nineteen values come from R.plurals, so they
     * identify plural resources, which Android resolves by a quantity rather than applying them as
     * styles.
     */
    public static int agePlural = R.plurals.agePlural;
    public static int care_duration_acts = R.plurals.care_duration_acts;
    public static int care_duration_days = R.plurals.care_duration_days;
    public static int care_duration_months = R.plurals.care_duration_months;
    public static int care_duration_none = R.plurals.care_duration_none;
    public static int care_duration_rdvs = R.plurals.care_duration_rdvs;
    public static int care_duration_unspecified = R.plurals.care_duration_unspecified;
    public static int care_duration_weeks = R.plurals.care_duration_weeks;
    public static int invoices_not_synced = R.plurals.invoices_not_synced;
    public static int invoices_saved_count = R.plurals.invoices_saved_count;
    public static int invoices_sync_error = R.plurals.invoices_sync_error;
    public static int invoices_sync_pending = R.plurals.invoices_sync_pending;
    public static int invoices_synced = R.plurals.invoices_synced;
    public static int missing_fields_message = R.plurals.missing_fields_message;
    public static int pendingDataMessage = R.plurals.pendingDataMessage;
    public static int pendingDataRemainingDays = R.plurals.pendingDataRemainingDays;
    public static int rdv_count_of_duration = R.plurals.rdv_count_of_duration;
    public static int seancesCount = R.plurals.seancesCount;
    public static int y = R.plurals.y;
}
