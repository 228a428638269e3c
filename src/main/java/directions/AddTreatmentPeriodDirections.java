package directions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class AddTreatmentPeriodDirections {
    private AddTreatmentPeriodDirections() {
    }

    @NonNull
    public static NavDirections withActs() {
        return new ActionOnlyNavDirections(R.id.withActs);
    }

    @NonNull
    public static NavDirections withoutActs() {
        return new ActionOnlyNavDirections(R.id.withoutActs);
    }

    @NonNull
    public static NavDirections toIntervals() {
        return new ActionOnlyNavDirections(R.id.toIntervals);
    }
}
