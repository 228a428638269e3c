package ids;

import com.dornebex.albusair.R;

/** Resource ids (style) under the names the code reads. */
public final class StyleIds {
    public static int date_picker = R.style.date_picker;
    public static int info_disabled = R.style.info_disabled;
    public static int info_enabled = R.style.info_enabled;
    public static int label_disabled = R.style.label_disabled;
    public static int label_enabled = R.style.label_enabled;
}
