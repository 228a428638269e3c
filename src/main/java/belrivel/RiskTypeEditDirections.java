package belrivel;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class RiskTypeEditDirections {
    private RiskTypeEditDirections() {
    }

    @NonNull
    public static NavDirections actionFragmentPaymentContextCareTypeToFragmentPaymentContextSmg() {
        return new ActionOnlyNavDirections(R.id.actionFragmentPaymentContextCareTypeToFragmentPaymentContextSmg);
    }
}
