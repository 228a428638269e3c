/*
 * Holds two groups of static int fields: twelve literal hexadecimal values, dimen_a to dimen_l,
 * and eleven fields copied from the generated R class's style entries when the class initialises.
 */
package app.ids;

import com.dornebex.albusair.R;

public final class DimenResources {
    /**
     * The literals rise in declaration order but with gaps, for example 0x7f150013, then
     * 0x7f15001f, then 0x7f15003b.
     */
    public static int dimen_a = 0x7f150013;
    public static int dimen_b = 0x7f15001f;
    public static int dimen_c = 0x7f15003b;
    public static int dimen_d = 0x7f15006d;
    public static int dimen_e = 0x7f15006e;
    public static int dimen_f = 0x7f150071;
    public static int dimen_g = 0x7f150072;
    public static int dimen_h = 0x7f150074;
    public static int dimen_i = 0x7f150075;
    public static int dimen_j = 0x7f150076;
    public static int dimen_k = 0x7f15007a;
    public static int dimen_l = 0x7f150081;
    /**
     * Despite the class name, these values come from R.style, so they identify styles and follow
     * whatever the resource build assigns.
     */
    public static int chipText = R.style.chipText;
    public static int date_picker_dialog_theme = R.style.date_picker_dialog_theme;
    public static int datepicker_dialog_theme = R.style.datepicker_dialog_theme;
    public static int error_text_appearance = R.style.error_text_appearance;
    public static int labelError = R.style.labelError;
    public static int radioTextAppearance = R.style.radioTextAppearance;
    public static int radioTitleAppearance = R.style.radioTitleAppearance;
    public static int textError = R.style.textError;
    public static int textLabel = R.style.textLabel;
    public static int textValue = R.style.textValue;
    public static int textWarning = R.style.textWarning;
}
