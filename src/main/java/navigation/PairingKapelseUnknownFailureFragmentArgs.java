/*
 * Exposes the int "errorCode" argument of a destination's Bundle, wrapped by fromBundle after it
 * sets the class loader.
 */
package navigation;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/** Arguments of this destination, as Safe Args generates them from the graph. */
public class PairingKapelseUnknownFailureFragmentArgs implements NavArgs {
    private final Bundle bundle;

    private PairingKapelseUnknownFailureFragmentArgs(Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    public static PairingKapelseUnknownFailureFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(PairingKapelseUnknownFailureFragmentArgs.class.getClassLoader());
        return new PairingKapelseUnknownFailureFragmentArgs(bundle);
    }

    public int getErrorCode() {
        // An absent "errorCode" reads as 0, so a stored 0 cannot be told apart from no code given.
        return bundle.getInt("errorCode");
    }
}
