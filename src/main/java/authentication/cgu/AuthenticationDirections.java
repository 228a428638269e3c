/*
 * Gives the three navigation actions that leave this screen. Each call wraps one action id of the
 * navigation graph in an ActionOnlyNavDirections, which carries no arguments.
 */
package authentication.cgu;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class AuthenticationDirections {
    /**
     * The private constructor stops instances being made, so the class is only used through its
     * static factories.
     */
    private AuthenticationDirections() {
    }

    @NonNull
    public static NavDirections actionAuthenticationFingerprint() {
        // A new directions object is made on every call, so callers can hand it straight to the
        // NavController.
        return new ActionOnlyNavDirections(R.id.actionAuthenticationFingerprint);
    }

    @NonNull
    public static NavDirections actionAuthenticationPermission() {
        return new ActionOnlyNavDirections(R.id.actionAuthenticationPermission);
    }

    @NonNull
    public static NavDirections actionAuthenticationPin() {
        return new ActionOnlyNavDirections(R.id.actionAuthenticationPin);
    }
}
