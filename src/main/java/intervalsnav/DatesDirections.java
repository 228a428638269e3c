package intervalsnav;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class DatesDirections {
    private DatesDirections() {
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentIntervalsDatesToActs() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentIntervalsDatesToActs);
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentIntervalsDatesToNgap() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentIntervalsDatesToNgap);
    }
}
