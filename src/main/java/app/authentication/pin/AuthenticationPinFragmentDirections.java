package app.authentication.pin;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class AuthenticationPinFragmentDirections {
    private AuthenticationPinFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFragmentAuthenticationFingerprint() {
        return new ActionOnlyNavDirections(R.id.actionFragmentAuthenticationFingerprint);
    }
}
