package directions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class KapelseStep1ToStep2Directions {
    private KapelseStep1ToStep2Directions() {
    }

    @NonNull
    public static NavDirections fragmentIxlerexStep1ToStep2() {
        return new ActionOnlyNavDirections(R.id.fragmentIxlerexStep1ToStep2);
    }
}
