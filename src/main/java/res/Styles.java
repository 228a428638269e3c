package res;

import com.dornebex.albusair.R;

/** Resource ids (color) under the names the code reads. */
public final class Styles {
    public static int link = R.color.link;
}
