package intervalsnav;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class InDaysDirections {
    private InDaysDirections() {
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentIntervalsInDaysToActs() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentIntervalsInDaysToActs);
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentIntervalsInDaysToNgap() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentIntervalsInDaysToNgap);
    }
}
