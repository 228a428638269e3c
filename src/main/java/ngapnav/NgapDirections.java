/*
 * Builds the NavDirections for each action out of one screen. Four carry no arguments and use
 * ActionOnlyNavDirections. Two take a SuggestedHours array, store it in a Bundle under
 * "suggestions" and report their own action id. Callers pass the returned object to a
 * NavController's navigate, which reads getActionId and getArguments.
 */
package ngapnav;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;
import com.dornebex.albusair.scenes.prescription.edit.treatment.models.SuggestedHours;
import java.io.Serializable;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class NgapDirections {
    /**
     * Private, so the class serves only as a holder of static factories.
     */
    private NgapDirections() {
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentNgapToHour() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentNgapToHour);
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentNgapToBsi() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentNgapToBsi);
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentNgapToActs() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentNgapToActs);
    }

    @NonNull
    public static NavDirections actionCareSuggestions() {
        return new ActionOnlyNavDirections(R.id.actionCareSuggestions);
    }

    @NonNull
    public static FragmentAddTreatmentNgapToHourWithSuggestions fragmentAddTreatmentNgapToHourWithSuggestions(@NonNull SuggestedHours[] suggestions) {
        return new FragmentAddTreatmentNgapToHourWithSuggestions(suggestions);
    }

    public static class FragmentAddTreatmentNgapToHourWithSuggestions implements NavDirections {
        private final Bundle arguments = new Bundle();

        private FragmentAddTreatmentNgapToHourWithSuggestions(SuggestedHours[] suggestions) {
            // Stored as a Parcelable array so the destination can read it back with
            // getParcelableArray under the same key; an empty array is stored as is.
            arguments.putParcelableArray("suggestions", suggestions);
        }

        @Override
        public int getActionId() {
            // Fixed per class; the Bundle's contents do not affect it.
            return R.id.fragmentAddTreatmentNgapToHourWithSuggestions;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Returns the field itself, the same Bundle on every call.
            return arguments;
        }
    }

    @NonNull
    public static ActionCareSuggestionsWithHours actionCareSuggestionsWithHours(@NonNull SuggestedHours[] suggestions) {
        return new ActionCareSuggestionsWithHours(suggestions);
    }

    public static class ActionCareSuggestionsWithHours implements NavDirections {
        private final Bundle arguments = new Bundle();

        private ActionCareSuggestionsWithHours(SuggestedHours[] suggestions) {
            // Uses the same "suggestions" key as FragmentAddTreatmentNgapToHourWithSuggestions.
            arguments.putParcelableArray("suggestions", suggestions);
        }

        @Override
        public int getActionId() {
            return R.id.actionCareSuggestionsWithHours;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            return arguments;
        }
    }
}
