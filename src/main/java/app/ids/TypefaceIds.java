package app.ids;

import com.dornebex.albusair.R;

/** Resource ids (font) under the names the code reads. */
public final class TypefaceIds {
    public static int defaultFont = R.font.default_font;
}
