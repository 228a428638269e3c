package directions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class AudioPrescriptionPresentationStep1FragmentDirections {
    private AudioPrescriptionPresentationStep1FragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFragmentAudioPrescriptionStep1ToStep2() {
        return new ActionOnlyNavDirections(R.id.actionFragmentAudioPrescriptionStep1ToStep2);
    }
}
