package resources;

import com.dornebex.albusair.R;

/** Resource ids (color) under the names the code reads. */
public final class Palette {
    public static int defaultColor = R.color.default_icon_color;
}
