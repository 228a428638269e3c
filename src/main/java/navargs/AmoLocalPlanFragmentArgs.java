/*
 * Reads one AmoData argument from a destination's Bundle, which fromBundle readies with this
 * class's loader before wrapping it.
 */
package navargs;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.dornebex.albusair.scenes.common.amo.AmoData;

/** Arguments of this destination, as Safe Args generates them from the graph. */
public class AmoLocalPlanFragmentArgs implements NavArgs {
    private final Bundle bundle;

    private AmoLocalPlanFragmentArgs(Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    public static AmoLocalPlanFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(AmoLocalPlanFragmentArgs.class.getClassLoader());
        return new AmoLocalPlanFragmentArgs(bundle);
    }

    public AmoData getAmoData() {
        // Each call reads the Bundle again, so null comes back if "amo_data" was never put.
        return (AmoData) bundle.get("amo_data");
    }
}
