package directions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class PairingDisabledBluetoothFragmentDirections {
    private PairingDisabledBluetoothFragmentDirections() {
    }

    @NonNull
    public static NavDirections fragmentBluetoothToLocation() {
        return new ActionOnlyNavDirections(R.id.fragmentBluetoothToLocation);
    }
}
