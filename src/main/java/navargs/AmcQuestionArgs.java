/*
 * Wraps a destination's Bundle and reads the same two keys as AmcC2sQuestion2Args,
 * "cmu_or_ame_type" and "content_type", under getters named as indexes; fromBundle is the only way
 * to build one.
 */
package navargs;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/** Arguments of this destination, as Safe Args generates them from the graph. */
public class AmcQuestionArgs implements NavArgs {
    private final Bundle bundle;

    private AmcQuestionArgs(Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    public static AmcQuestionArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(AmcQuestionArgs.class.getClassLoader());
        return new AmcQuestionArgs(bundle);
    }

    public int getCmuOrAmeTypeIndex() {
        // getInt yields 0 for an absent key.
        return bundle.getInt("cmu_or_ame_type");
    }

    public int getSupportContentTypeIndex() {
        return bundle.getInt("content_type");
    }
}
