package directions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class AudioPrescriptionPresentationStep3FragmentDirections {
    private AudioPrescriptionPresentationStep3FragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFragmentAudioPrescriptionStep3ToStep4() {
        return new ActionOnlyNavDirections(R.id.actionFragmentAudioPrescriptionStep3ToStep4);
    }
}
