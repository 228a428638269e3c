package directions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class KapelseStep4ToStep5Directions {
    private KapelseStep4ToStep5Directions() {
    }

    @NonNull
    public static NavDirections fragmentIxlerexStep4ToStep5() {
        return new ActionOnlyNavDirections(R.id.fragmentIxlerexStep4ToStep5);
    }
}
