package resources;

import com.dornebex.albusair.R;

/** Resource ids (style) under the names the code reads. */
public final class Styles {
    public static int dialogTheme = R.style.dialogTheme;
}
