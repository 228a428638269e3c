/*
 * Wraps a Bundle and returns its "amo_data" entry cast to AmoData; fromBundle must be called to
 * construct it.
 */
package navargs;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.dornebex.albusair.scenes.common.amo.AmoData;

/** Arguments of this destination, as Safe Args generates them from the graph. */
public class AmoCoverageFragmentArgs implements NavArgs {
    private final Bundle bundle;

    private AmoCoverageFragmentArgs(Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    public static AmoCoverageFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(AmoCoverageFragmentArgs.class.getClassLoader());
        return new AmoCoverageFragmentArgs(bundle);
    }

    public AmoData getAmoData() {
        // Returns null when the key is absent; a value of another type makes the cast throw
        // ClassCastException.
        return (AmoData) bundle.get("amo_data");
    }
}
