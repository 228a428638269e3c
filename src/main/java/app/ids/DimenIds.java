/*
 * Static aliases for dimension resource ids, read by field name elsewhere.
 */
package app.ids;

import com.dornebex.albusair.R;

/** Resource ids (dimen) under the names the code reads. */
public final class DimenIds {
    /**
     * These fields are public and not final, so they are not compile-time constants and any code
     * may reassign them. A switch case label cannot use them.
     */
    public static int defaultTextSize = R.dimen.defaultTextSize;
    public static int dialog_width = R.dimen.dialog_width;
    public static int dotSize = R.dimen.dotSize;
    public static int legendForegroundSize = R.dimen.legendForegroundSize;
    public static int legendIconSize = R.dimen.legendIconSize;
    public static int margin_top_title_and_list = R.dimen.margin_top_title_and_list;
    public static int spanGap = R.dimen.spanGap;
    public static int tagIconSize = R.dimen.tagIconSize;
    public static int tagIconSpacing = R.dimen.tagIconSpacing;
}
