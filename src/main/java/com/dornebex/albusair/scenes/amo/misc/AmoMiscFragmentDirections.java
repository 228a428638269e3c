/*
 * Builds the navigation action from the AMO misc screen to coverage. The AmoData passed to the
 * factory method is put in the action's Bundle under "amo_data" when the action is made.
 */
package com.dornebex.albusair.scenes.amo.misc;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;
import com.dornebex.albusair.scenes.common.amo.AmoData;
import java.io.Serializable;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class AmoMiscFragmentDirections {
    private AmoMiscFragmentDirections() {
    }

    @NonNull
    public static ActionAmoAldToCoverage actionAmoAldToCoverage(@NonNull AmoData amoData) {
        return new ActionAmoAldToCoverage(amoData);
    }

    public static class ActionAmoAldToCoverage implements NavDirections {
        private final Bundle arguments = new Bundle();

        private ActionAmoAldToCoverage(AmoData amoData) {
            // Parcelable is tried first. Otherwise Serializable.class.cast throws
            // ClassCastException for an object that implements neither, so the action cannot be
            // built from it.
            if (amoData instanceof Parcelable) {
                arguments.putParcelable("amo_data", (Parcelable) amoData);
            } else {
                arguments.putSerializable("amo_data", Serializable.class.cast(amoData));
            }
        }

        @Override
        public int getActionId() {
            return R.id.actionAmoAldToCoverage;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            return arguments;
        }
    }
}
