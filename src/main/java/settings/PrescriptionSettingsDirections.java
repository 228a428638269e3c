package settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class PrescriptionSettingsDirections {
    private PrescriptionSettingsDirections() {
    }

    @NonNull
    public static NavDirections toCovidSelected() {
        return new ActionOnlyNavDirections(R.id.toCovidSelected);
    }

    @NonNull
    public static NavDirections toCovidNone() {
        return new ActionOnlyNavDirections(R.id.toCovidNone);
    }
}
