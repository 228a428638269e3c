package norvotia;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class SolsaBexDirections {
    private SolsaBexDirections() {
    }

    @NonNull
    public static NavDirections actionSolsaBexForm() {
        return new ActionOnlyNavDirections(R.id.actionSolsaBexForm);
    }
}
