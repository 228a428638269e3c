package bsinav;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class BsiDirections {
    private BsiDirections() {
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentBsiToActs() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentBsiToActs);
    }

    @NonNull
    public static NavDirections actionShowBsis() {
        return new ActionOnlyNavDirections(R.id.actionShowBsis);
    }
}
