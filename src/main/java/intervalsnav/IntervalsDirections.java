/*
 * Builds the five argument-free actions that leave the intervals screen: three open the dates,
 * days-of-week and in-days screens, and two lead to acts or ngap. Each call returns a new
 * ActionOnlyNavDirections holding only the action id.
 */
package intervalsnav;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class IntervalsDirections {
    /**
     * The private constructor blocks instantiation, so callers use only the static factories.
     */
    private IntervalsDirections() {
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentIntervalsTypeToDates() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentIntervalsTypeToDates);
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentIntervalsTypeToDaysOfWeek() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentIntervalsTypeToDaysOfWeek);
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentIntervalsTypeToInDays() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentIntervalsTypeToInDays);
    }

    /**
     * These two action ids lack the "Type" part the three above carry, so they must be spelled
     * exactly as shown.
     */
    @NonNull
    public static NavDirections fragmentAddTreatmentIntervalsToActs() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentIntervalsToActs);
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentIntervalsToNgap() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentIntervalsToNgap);
    }
}
