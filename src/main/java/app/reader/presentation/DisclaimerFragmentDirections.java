package app.reader.presentation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class DisclaimerFragmentDirections {
    private DisclaimerFragmentDirections() {
    }

    @NonNull
    public static NavDirections action() {
        return new ActionOnlyNavDirections(R.id.action);
    }
}
