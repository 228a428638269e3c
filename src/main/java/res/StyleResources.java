package res;

import com.dornebex.albusair.R;

/** Resource ids (style) under the names the code reads. */
public final class StyleResources {
    public static int AppTheme_DatePickerDialog = R.style.AppTheme_DatePickerDialog;
}
