package ids;

import com.dornebex.albusair.R;

/** Resource ids (layout) under the names the code reads. */
public final class LayoutResources {
    public static int activity_select_item = R.layout.activity_select_item;
}
