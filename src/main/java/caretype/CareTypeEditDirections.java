package caretype;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class CareTypeEditDirections {
    private CareTypeEditDirections() {
    }

    @NonNull
    public static NavDirections actionFragmentPaymentContextCareType() {
        return new ActionOnlyNavDirections(R.id.actionFragmentPaymentContextCareType);
    }
}
