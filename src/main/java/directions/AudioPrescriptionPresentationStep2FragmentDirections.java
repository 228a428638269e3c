package directions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class AudioPrescriptionPresentationStep2FragmentDirections {
    private AudioPrescriptionPresentationStep2FragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFragmentAudioPrescriptionStep2ToStep3() {
        return new ActionOnlyNavDirections(R.id.actionFragmentAudioPrescriptionStep2ToStep3);
    }
}
