package app.ids;

import com.dornebex.albusair.R;

/** Resource ids (plurals) under the names the code reads. */
public final class PluralIds {
    public static int unsyncedMessage = R.plurals.unsyncedMessage;
}
