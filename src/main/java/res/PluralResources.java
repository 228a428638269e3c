package res;

import com.dornebex.albusair.R;

/** Resource ids (plurals) under the names the code reads. */
public final class PluralResources {
    public static int update_skippable_duration = R.plurals.update_skippable_duration;
}
