package directions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class PaymentContextDirections {
    private PaymentContextDirections() {
    }

    @NonNull
    public static NavDirections actionFragmentPaymentContextAtCode() {
        return new ActionOnlyNavDirections(R.id.actionFragmentPaymentContextAtCode);
    }
}
