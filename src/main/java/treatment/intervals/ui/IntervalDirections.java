/*
 * Builds the three navigation actions this screen can take, each a NavDirections carrying only an
 * action id and no arguments.
 */
package treatment.intervals.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class IntervalDirections {
    /**
     * Private, so the class is reached only through its static factories.
     */
    private IntervalDirections() {
    }

    @NonNull
    public static NavDirections fragmentTreatmentIntervalsTypeToDates() {
        // Each call returns a new object built on the id from the generated R class.
        return new ActionOnlyNavDirections(R.id.fragmentTreatmentIntervalsTypeToDates);
    }

    @NonNull
    public static NavDirections fragmentTreatmentIntervalsTypeToInDays() {
        return new ActionOnlyNavDirections(R.id.fragmentTreatmentIntervalsTypeToInDays);
    }

    @NonNull
    public static NavDirections fragmentTreatmentIntervalsTypeToDaysOfWeek() {
        return new ActionOnlyNavDirections(R.id.fragmentTreatmentIntervalsTypeToDaysOfWeek);
    }
}
