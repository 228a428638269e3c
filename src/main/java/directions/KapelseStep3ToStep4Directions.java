package directions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class KapelseStep3ToStep4Directions {
    private KapelseStep3ToStep4Directions() {
    }

    @NonNull
    public static NavDirections fragmentIxlerexStep3ToStep4() {
        return new ActionOnlyNavDirections(R.id.fragmentIxlerexStep3ToStep4);
    }
}
