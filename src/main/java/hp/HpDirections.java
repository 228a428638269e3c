package hp;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class HpDirections {
    private HpDirections() {
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentHpToZone() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentHpToZone);
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentHpToLocation() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentHpToLocation);
    }
}
