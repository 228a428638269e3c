/*
 * Wraps the Bundle that holds this step's treatment and selected date. fromBundle adopts the
 * caller's bundle as it is, and toBundle returns that same object. Builder starts either from
 * existing args or from the two values, then can replace the date.
 */
package com.dornebex.albusair.scenes.prescription.renew.steps;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.dornebex.albusair.scenes.prescription.renew.models.TreatmentToRenew;
import java.util.Date;

/** Arguments of this destination, as Safe Args generates them from the graph. */
public class RenewTreatmentFragmentArgs implements NavArgs {
    private final Bundle bundle;

    private RenewTreatmentFragmentArgs(Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    public static RenewTreatmentFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Setting the class loader lets the Parcelable treatment be unparcelled with this app's
        // classes when get reads it.
        bundle.setClassLoader(RenewTreatmentFragmentArgs.class.getClassLoader());
        return new RenewTreatmentFragmentArgs(bundle);
    }

    public TreatmentToRenew getTreatment() {
        // Returns null when the key is absent. A value of another type throws ClassCastException.
        return (TreatmentToRenew) bundle.get("treatment");
    }

    public Date getSelectedDate() {
        return (Date) bundle.get("selectedDate");
    }

    @NonNull
    public Bundle toBundle() {
        return bundle;
    }

    public static class Builder {
        private final Bundle bundle = new Bundle();

        /**
         * putAll copies the mappings into the builder's own bundle, so later setters do not change
         * the original args' bundle.
         */
        public Builder(@NonNull RenewTreatmentFragmentArgs original) {
            bundle.putAll(original.bundle);
        }

        /**
         * selectedDate may be null here and is then stored as a null entry. setSelectedDate, by
         * contrast, is declared non-null.
         */
        public Builder(@NonNull TreatmentToRenew treatment, Date selectedDate) {
            bundle.putParcelable("treatment", treatment);
            bundle.putSerializable("selectedDate", selectedDate);
        }

        @NonNull
        public Builder setSelectedDate(@NonNull Date selectedDate) {
            bundle.putSerializable("selectedDate", selectedDate);
            return this;
        }

        @NonNull
        public RenewTreatmentFragmentArgs build() {
            return new RenewTreatmentFragmentArgs(bundle);
        }
    }
}
