package directions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class KapelseStep2ToStep3Directions {
    private KapelseStep2ToStep3Directions() {
    }

    @NonNull
    public static NavDirections fragmentIxlerexStep2ToStep3() {
        return new ActionOnlyNavDirections(R.id.fragmentIxlerexStep2ToStep3);
    }
}
