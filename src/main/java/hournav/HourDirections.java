/*
 * Three static methods, each returning a NavDirections that holds only a graph action id and no
 * arguments, for a caller to pass to NavController.navigate. The private constructor keeps the
 * class from being instantiated.
 */
package hournav;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class HourDirections {
    private HourDirections() {
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentHourToBsi() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentHourToBsi);
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentHourToActs() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentHourToActs);
    }

    @NonNull
    public static NavDirections actionSelectHour() {
        return new ActionOnlyNavDirections(R.id.actionSelectHour);
    }
}
