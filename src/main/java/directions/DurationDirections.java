/*
 * Each static method returns a NavDirections that holds only an action id from the navigation
 * graph and no arguments, for a caller to pass to NavController.navigate; the class keeps no
 * state.
 */
package directions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class DurationDirections {
    /**
     * Only the static factories are used, so instances are never made.
     */
    private DurationDirections() {
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentPeriodToActs() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentPeriodToActs);
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentPeriodToNgap() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentPeriodToNgap);
    }

    @NonNull
    public static NavDirections toDaysDirections() {
        return new ActionOnlyNavDirections(R.id.toDaysDirections);
    }

    @NonNull
    public static NavDirections toSessionDirections() {
        return new ActionOnlyNavDirections(R.id.toSessionDirections);
    }
}
