/*
 * Reads two int navigation arguments back out of a Bundle. Instances come only from fromBundle,
 * which prepares the Bundle and wraps it, and each getter reads the Bundle again on every call.
 */
package navargs;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/** Arguments of this destination, as Safe Args generates them from the graph. */
public class AmcC2sQuestion2Args implements NavArgs {
    private final Bundle bundle;

    private AmcC2sQuestion2Args(Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    public static AmcC2sQuestion2Args fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(AmcC2sQuestion2Args.class.getClassLoader());
        return new AmcC2sQuestion2Args(bundle);
    }

    public int getCmuOrAmeType() {
        // A missing key reads as 0, not as an error.
        return bundle.getInt("cmu_or_ame_type");
    }

    public int getContentType() {
        return bundle.getInt("content_type");
    }
}
