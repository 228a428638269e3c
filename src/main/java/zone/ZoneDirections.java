package zone;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class ZoneDirections {
    private ZoneDirections() {
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentZoneToLocation() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentZoneToLocation);
    }
}
