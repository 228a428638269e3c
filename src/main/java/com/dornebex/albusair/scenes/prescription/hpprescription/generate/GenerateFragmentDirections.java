/*
 * The single action from the generate screen to the viewer, carrying the file the viewer should
 * show.
 */
package com.dornebex.albusair.scenes.prescription.hpprescription.generate;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;
import java.io.File;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class GenerateFragmentDirections {
    private GenerateFragmentDirections() {
    }

    @NonNull
    public static ActionFragmentHpPrescriptionGenerateToFragmentHpPrescriptionViewer actionFragmentHpPrescriptionGenerateToFragmentHpPrescriptionViewer(@NonNull File file) {
        return new ActionFragmentHpPrescriptionGenerateToFragmentHpPrescriptionViewer(file);
    }

    public static class ActionFragmentHpPrescriptionGenerateToFragmentHpPrescriptionViewer implements NavDirections {
        private final Bundle arguments = new Bundle();

        private ActionFragmentHpPrescriptionGenerateToFragmentHpPrescriptionViewer(File file) {
            // File is Serializable rather than Parcelable, so it is stored with putSerializable
            // under the key file. The receiving side must read it back as a Serializable from that
            // same key.
            arguments.putSerializable("file", file);
        }

        @Override
        public int getActionId() {
            return R.id.actionFragmentHpPrescriptionGenerateToFragmentHpPrescriptionViewer;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            return arguments;
        }
    }
}
