package directions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class AudioPrescriptionPresentationStep4FragmentDirections {
    private AudioPrescriptionPresentationStep4FragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFragmentAudioPrescriptionStep4ToPrescriptionInfosDocument() {
        return new ActionOnlyNavDirections(R.id.actionFragmentAudioPrescriptionStep4ToPrescriptionInfosDocument);
    }
}
