package app.ids;

import com.dornebex.albusair.R;

/** Resource ids (anim) under the names the code reads. */
public final class AnimIds {
    public static int picture_appear = R.anim.picture_appear;
}
