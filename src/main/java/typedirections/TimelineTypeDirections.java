package typedirections;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class TimelineTypeDirections {
    private TimelineTypeDirections() {
    }

    @NonNull
    public static NavDirections toCares() {
        return new ActionOnlyNavDirections(R.id.toCares);
    }

    @NonNull
    public static NavDirections toTags() {
        return new ActionOnlyNavDirections(R.id.toTags);
    }
}
