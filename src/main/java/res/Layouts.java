package res;

import com.dornebex.albusair.R;

/** Resource ids (layout) under the names the code reads. */
public final class Layouts {
    public static int activityCreateTimelineTag = R.layout.activity_create_timeline_tag;
    public static int fragmentIxlerexConfigWifiCredentials = R.layout.fragment_ixlerex_config_wifi_credentials;
    public static int layoutSolsaBexCares = R.layout.layout_solsa_bex_cares;
    public static int layoutSolsaBexSelect = R.layout.layout_solsa_bex_select;
}
