package hoursuggestionsnav;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class HourWithSuggestionsDirections {
    private HourWithSuggestionsDirections() {
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentHourWithSuggestionsToBsi() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentHourWithSuggestionsToBsi);
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentHourWithSuggestionsToActs() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentHourWithSuggestionsToActs);
    }
}
