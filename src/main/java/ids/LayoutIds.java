/*
 * Exposes five layout resource ids from R.layout as static int fields, each set once when the
 * class initializes.
 */
package ids;

import com.dornebex.albusair.R;

/** Resource ids (layout) under the names the code reads. */
public final class LayoutIds {
    public static int activity_bridge_prescription_amo = R.layout.activity_bridge_prescription_amo;
    public static int activity_payment_context_at_number = R.layout.activity_payment_context_at_number;
    public static int activity_settings_section = R.layout.activity_settings_section;
    /**
     * Names here are camelCase forms of snake_case resource names.
     */
    public static int albusMapView = R.layout.albus_map_view;
    public static int selectIntervalsType = R.layout.select_intervals_type;
}
