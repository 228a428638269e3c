package res;

import com.dornebex.albusair.R;

/** Resource ids (layout) under the names the code reads. */
public final class LayoutResources {
    public static int timelineTagForm = R.layout.timeline_tag_form;
    public static int view_pin_authentication = R.layout.view_pin_authentication;
    public static int view_pin_numeric_keyboard = R.layout.view_pin_numeric_keyboard;
}
