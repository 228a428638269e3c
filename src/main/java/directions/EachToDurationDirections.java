package directions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class EachToDurationDirections {
    private EachToDurationDirections() {
    }

    @NonNull
    public static NavDirections fragmentRepeatedEachToDuration() {
        return new ActionOnlyNavDirections(R.id.fragmentRepeatedEachToDuration);
    }
}
