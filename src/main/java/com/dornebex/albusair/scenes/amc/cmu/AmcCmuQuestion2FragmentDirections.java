/*
 * Builds the navigation action out of the AMC CMU second question screen, carrying the management,
 * data, content and CMU/AME types and the attestation flag. The factory method returns an empty
 * action, and the chained setters write into its single Bundle. Navigation takes the action id,
 * and that Bundle from getArguments.
 */
package com.dornebex.albusair.scenes.amc.cmu;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class AmcCmuQuestion2FragmentDirections {
    private AmcCmuQuestion2FragmentDirections() {
    }

    @NonNull
    public static ActionFragmentAmcCmuQuestion2 actionFragmentAmcCmuQuestion2() {
        return new ActionFragmentAmcCmuQuestion2();
    }

    public static class ActionFragmentAmcCmuQuestion2 implements NavDirections {
        private final Bundle arguments = new Bundle();

        private ActionFragmentAmcCmuQuestion2() {
        }

        @NonNull
        public ActionFragmentAmcCmuQuestion2 setManagementType(int managementType) {
            arguments.putInt("management_type", managementType);
            return this;
        }

        @NonNull
        public ActionFragmentAmcCmuQuestion2 setDataType(int dataType) {
            arguments.putInt("data_type", dataType);
            return this;
        }

        @NonNull
        public ActionFragmentAmcCmuQuestion2 setSupportContentType(int supportContentType) {
            // Writes the same "content_type" key that
            // AmcCmuQuestion2FragmentArgs.getSupportContentType reads.
            arguments.putInt("content_type", supportContentType);
            return this;
        }

        @NonNull
        public ActionFragmentAmcCmuQuestion2 setCmuOrAmeType(int cmuOrAmeType) {
            arguments.putInt("cmu_or_ame_type", cmuOrAmeType);
            return this;
        }

        @NonNull
        public ActionFragmentAmcCmuQuestion2 setAttestation(boolean attestation) {
            // The key is "amo_cmu_attestation". An action built without this call carries no
            // value, and Bundle.getBoolean would then give false.
            arguments.putBoolean("amo_cmu_attestation", attestation);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.actionFragmentAmcCmuQuestion2;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            return arguments;
        }
    }
}
