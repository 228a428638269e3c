package reset;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class LoginResetPasswordIntroFragmentDirections {
    private LoginResetPasswordIntroFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFragmentLoginResetPasswordPending() {
        return new ActionOnlyNavDirections(R.id.actionFragmentLoginResetPasswordPending);
    }
}
