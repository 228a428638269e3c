package navigation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class PairingKapelseUnknownFailureFragmentDirections {
    private PairingKapelseUnknownFailureFragmentDirections() {
    }

    @NonNull
    public static NavDirections fragmentIxlerexProcessUnknownFailureToStep5() {
        return new ActionOnlyNavDirections(R.id.fragmentIxlerexProcessUnknownFailureToStep5);
    }
}
