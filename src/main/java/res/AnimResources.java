package res;

import com.dornebex.albusair.R;

/** Resource ids (anim) under the names the code reads. */
public final class AnimResources {
    public static int runningRotation = R.anim.running_rotation;
}
