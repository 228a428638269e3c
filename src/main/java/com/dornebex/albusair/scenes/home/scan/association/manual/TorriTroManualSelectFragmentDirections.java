/*
 * Builds the two navigation actions out of the manual selection screen. Both put the same patient
 * id and document descriptor under the keys patientId and descriptor, and only their action ids
 * differ. A caller hands the result of toPrescription or toDestination to the nav controller,
 * which reads getActionId and getArguments.
 */
package com.dornebex.albusair.scenes.home.scan.association.manual;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier;
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor;
import java.io.Serializable;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class TorriTroManualSelectFragmentDirections {
    private TorriTroManualSelectFragmentDirections() {
    }

    @NonNull
    public static ToPrescription toPrescription(@NonNull CabinetObjIdentifier patientId, @NonNull DocumentDescriptor descriptor) {
        return new ToPrescription(patientId, descriptor);
    }

    public static class ToPrescription implements NavDirections {
        /**
         * The constructor fills this Bundle once, and getArguments returns this same instance on
         * every call.
         */
        private final Bundle arguments = new Bundle();

        private ToPrescription(CabinetObjIdentifier patientId, DocumentDescriptor descriptor) {
            // Each argument is cast to Parcelable before it is stored. If the runtime object did
            // not implement Parcelable, construction would throw ClassCastException.
            arguments.putParcelable("patientId", (Parcelable) patientId);
            arguments.putParcelable("descriptor", (Parcelable) descriptor);
        }

        @Override
        public int getActionId() {
            return R.id.toPrescription;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            return arguments;
        }
    }

    @NonNull
    public static ToDestination toDestination(@NonNull CabinetObjIdentifier patientId, @NonNull DocumentDescriptor descriptor) {
        return new ToDestination(patientId, descriptor);
    }

    /**
     * Takes the same arguments under the same keys as ToPrescription. Only the action id
     * R.id.toDestination differs.
     */
    public static class ToDestination implements NavDirections {
        private final Bundle arguments = new Bundle();

        private ToDestination(CabinetObjIdentifier patientId, DocumentDescriptor descriptor) {
            arguments.putParcelable("patientId", (Parcelable) patientId);
            arguments.putParcelable("descriptor", (Parcelable) descriptor);
        }

        @Override
        public int getActionId() {
            return R.id.toDestination;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            return arguments;
        }
    }
}
