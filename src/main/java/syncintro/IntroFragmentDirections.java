package syncintro;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class IntroFragmentDirections {
    private IntroFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFragmentSynchronizationProgress() {
        return new ActionOnlyNavDirections(R.id.actionFragmentSynchronizationProgress);
    }
}
