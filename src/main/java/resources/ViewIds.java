package resources;

import com.dornebex.albusair.R;

/** Resource ids (id) under the names the code reads. */
public final class ViewIds {
    public static int photoOptionIcon = R.id.photoOptionIcon;
    public static int photoOptionLabel = R.id.photoOptionLabel;
}
