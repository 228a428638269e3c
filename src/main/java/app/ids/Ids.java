package app.ids;

import com.dornebex.albusair.R;

/** Resource ids (layout) under the names the code reads. */
public final class Ids {
    public static int dialog = R.layout.dialog;
}
