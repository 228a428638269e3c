package selectcare;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class TimelineSelectCareDirections {
    private TimelineSelectCareDirections() {
    }

    @NonNull
    public static NavDirections actionFragmentTimelineItemForm() {
        return new ActionOnlyNavDirections(R.id.actionFragmentTimelineItemForm);
    }
}
