package ids;

import com.dornebex.albusair.R;

/** Resource ids (anim) under the names the code reads. */
public final class AnimationIds {
    public static int bridge_exit = R.anim.bridge_exit;
}
