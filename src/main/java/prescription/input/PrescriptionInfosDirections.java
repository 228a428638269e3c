package prescription.input;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class PrescriptionInfosDirections {
    private PrescriptionInfosDirections() {
    }

    @NonNull
    public static NavDirections actionFragmentPrescriptionAudioPrescriptionIntro() {
        return new ActionOnlyNavDirections(R.id.actionFragmentPrescriptionAudioPrescriptionIntro);
    }

    @NonNull
    public static NavDirections actionFragmentPrescriptionInfosDocument() {
        return new ActionOnlyNavDirections(R.id.actionFragmentPrescriptionInfosDocument);
    }
}
