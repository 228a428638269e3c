package invoicing2;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class SelectPeriodNavigationDirections {
    private SelectPeriodNavigationDirections() {
    }

    @NonNull
    public static NavDirections fragmentSelectPeriodToInvoiceToHp() {
        return new ActionOnlyNavDirections(R.id.fragmentSelectPeriodToInvoiceToHp);
    }
}
