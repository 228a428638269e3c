package directions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class KapelseStep5ToProcessDirections {
    private KapelseStep5ToProcessDirections() {
    }

    @NonNull
    public static NavDirections fragmentIxlerexStep5ToProcess() {
        return new ActionOnlyNavDirections(R.id.fragmentIxlerexStep5ToProcess);
    }
}
