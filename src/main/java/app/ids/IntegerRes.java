package app.ids;

import com.dornebex.albusair.R;

/** Resource ids (integer) under the names the code reads. */
public final class IntegerRes {
    public static int albuSoinsIcon = R.integer.albuSoinsIcon;
}
