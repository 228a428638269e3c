package selectconstant;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class TimelineSelectConstantDirections {
    private TimelineSelectConstantDirections() {
    }

    @NonNull
    public static NavDirections actionFragmentTimelineConstantValue() {
        return new ActionOnlyNavDirections(R.id.actionFragmentTimelineConstantValue);
    }
}
