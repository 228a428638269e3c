package notification;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class PermissionDirections {
    private PermissionDirections() {
    }

    @NonNull
    public static NavDirections actionFragmentAuthenticationPin() {
        return new ActionOnlyNavDirections(R.id.actionFragmentAuthenticationPin);
    }
}
