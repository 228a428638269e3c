package com.dornebex.albusair.scenes.prescription.edit.treatment.add.summary;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class FirstTreatmentCareSummaryFragmentDirections {
    private FirstTreatmentCareSummaryFragmentDirections() {
    }

    @NonNull
    public static NavDirections fragmentAddTreatmentSummaryToActs() {
        return new ActionOnlyNavDirections(R.id.fragmentAddTreatmentSummaryToActs);
    }
}
