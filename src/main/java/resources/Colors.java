package resources;

import com.dornebex.albusair.R;

/** Resource ids (color) under the names the code reads. */
public final class Colors {
    public static int photoOptionTint = R.color.photoOptionTint;
}
