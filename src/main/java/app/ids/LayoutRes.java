package app.ids;

import com.dornebex.albusair.R;

/** Resource ids (layout) under the names the code reads. */
public final class LayoutRes {
    public static int L6 = R.layout.l6;
    public static int syncRow = R.layout.sync_row;
}
