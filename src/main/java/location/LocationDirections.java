/*
 * Supplies one static factory per navigation action leaving the add-treatment location screen,
 * each wrapping the action's resource id in an ActionOnlyNavDirections that carries no arguments,
 * for a NavController to navigate with.
 */
package location;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class LocationDirections {
    /**
     * Private, so the class is reached only through its static factories and never instantiated.
     */
    private LocationDirections() {
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentLocationToDuration() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentLocationToDuration);
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentLocationToActs() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentLocationToActs);
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentLocationToNgap() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentLocationToNgap);
    }
}
