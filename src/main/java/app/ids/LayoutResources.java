/*
 * Holds six literal hexadecimal ints, layout_a to layout_f, plus two fields copied from the
 * generated R class's navigation entries.
 */
package app.ids;

import com.dornebex.albusair.R;

public final class LayoutResources {
    public static int layout_a = 0x7f110000;
    public static int layout_b = 0x7f110001;
    public static int layout_c = 0x7f11000b;
    public static int layout_d = 0x7f11000d;
    public static int layout_e = 0x7f110011;
    public static int layout_f = 0x7f110012;
    public static int nav_timeline_item = R.navigation.nav_timeline_item;
    public static int pairingGraph = R.navigation.pairing_graph;
}
