package animations;

import com.dornebex.albusair.R;

/** Resource ids (anim) under the names the code reads. */
public final class AnimRes {
    public static final int fadeIn = android.R.anim.fade_in;
    public static final int fadeOut = R.anim.fade_out;
}
