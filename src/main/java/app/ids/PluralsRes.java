package app.ids;

import com.dornebex.albusair.R;

/** Resource ids (plurals) under the names the code reads. */
public final class PluralsRes {
    public static int session_count = R.plurals.session_count;
}
