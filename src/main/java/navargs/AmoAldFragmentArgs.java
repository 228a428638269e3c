/*
 * Gives typed access to the single AmoData argument held in a destination's Bundle, read anew on
 * each getter call.
 */
package navargs;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.dornebex.albusair.scenes.common.amo.AmoData;

/** Arguments of this destination, as Safe Args generates them from the graph. */
public class AmoAldFragmentArgs implements NavArgs {
    private final Bundle bundle;

    private AmoAldFragmentArgs(Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    public static AmoAldFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Setting the class loader first lets the Bundle rebuild AmoData with the app's classes
        // when it unparcels.
        bundle.setClassLoader(AmoAldFragmentArgs.class.getClassLoader());
        return new AmoAldFragmentArgs(bundle);
    }

    public AmoData getAmoData() {
        return (AmoData) bundle.get("amo_data");
    }
}
