/*
 * Builds the navigation action out of the AMC CMU first question screen. The factory method gives
 * an empty action, the two setters chain values into its Bundle, and navigation reads the id and
 * that Bundle from the action.
 */
package com.dornebex.albusair.scenes.amc.cmu;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class AmcCmuQuestion1FragmentDirections {
    private AmcCmuQuestion1FragmentDirections() {
    }

    @NonNull
    public static ActionFragmentAmcCmuQuestion1 actionFragmentAmcCmuQuestion1() {
        return new ActionFragmentAmcCmuQuestion1();
    }

    public static class ActionFragmentAmcCmuQuestion1 implements NavDirections {
        private final Bundle arguments = new Bundle();

        private ActionFragmentAmcCmuQuestion1() {
        }

        @NonNull
        public ActionFragmentAmcCmuQuestion1 setCmuOrAmeType(int cmuOrAmeType) {
            // This is the same key that AmcCmuQuestion2FragmentArgs reads.
            arguments.putInt("cmu_or_ame_type", cmuOrAmeType);
            return this;
        }

        @NonNull
        public ActionFragmentAmcCmuQuestion1 setSupportContentType(int supportContentType) {
            arguments.putInt("content_type", supportContentType);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.actionFragmentAmcCmuQuestion1;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Returns the live Bundle, not a copy, so a setter called afterwards still changes
            // arguments already handed out.
            return arguments;
        }
    }
}
