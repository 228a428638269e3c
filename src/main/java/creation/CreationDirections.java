package creation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class CreationDirections {
    private CreationDirections() {
    }

    @NonNull
    public static NavDirections actionFragmentTimelineItemForm() {
        return new ActionOnlyNavDirections(R.id.actionFragmentTimelineItemForm);
    }
}
