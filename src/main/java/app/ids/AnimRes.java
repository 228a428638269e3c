package app.ids;

import com.dornebex.albusair.R;

/** Resource ids (anim) under the names the code reads. */
public final class AnimRes {
    public static int SPIN = R.anim.spin;
    public static int rotate = R.anim.rotate;
}
