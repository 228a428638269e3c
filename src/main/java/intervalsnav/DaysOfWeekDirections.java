package intervalsnav;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class DaysOfWeekDirections {
    private DaysOfWeekDirections() {
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentIntervalsDaysOfWeekToActs() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentIntervalsDaysOfWeekToActs);
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentIntervalsDaysOfWeekToNgap() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentIntervalsDaysOfWeekToNgap);
    }
}
