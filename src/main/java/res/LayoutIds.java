package res;

import com.dornebex.albusair.R;

/** Resource ids (layout) under the names the code reads. */
public final class LayoutIds {
    public static int fragment_recycler_view = R.layout.fragment_recycler_view;
}
