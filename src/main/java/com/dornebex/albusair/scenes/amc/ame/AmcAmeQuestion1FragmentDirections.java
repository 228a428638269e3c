/*
 * Builds the navigation action that leaves the AMC AME first question screen and carries its
 * answers. actionFragmentAmcAmeQuestion1() returns an empty action. Each setter writes one value
 * into the action's Bundle and returns the same action, so calls can be chained. getArguments
 * hands that Bundle to navigation together with the action id.
 */
package com.dornebex.albusair.scenes.amc.ame;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class AmcAmeQuestion1FragmentDirections {
    private AmcAmeQuestion1FragmentDirections() {
    }

    @NonNull
    public static ActionFragmentAmcAmeQuestion1 actionFragmentAmcAmeQuestion1() {
        return new ActionFragmentAmcAmeQuestion1();
    }

    public static class ActionFragmentAmcAmeQuestion1 implements NavDirections {
        /**
         * Only the setters fill this Bundle, so an argument that is never set is absent, and a
         * destination reading it with Bundle.getInt gets 0.
         */
        private final Bundle arguments = new Bundle();

        private ActionFragmentAmcAmeQuestion1() {
        }

        @NonNull
        public ActionFragmentAmcAmeQuestion1 setManagementType(int managementType) {
            arguments.putInt("management_type", managementType);
            return this;
        }

        @NonNull
        public ActionFragmentAmcAmeQuestion1 setDataType(int dataType) {
            arguments.putInt("data_type", dataType);
            return this;
        }

        @NonNull
        public ActionFragmentAmcAmeQuestion1 setSupportContentType(int supportContentType) {
            // Stored under "content_type", not under a key built from the setter's name.
            arguments.putInt("content_type", supportContentType);
            return this;
        }

        @NonNull
        public ActionFragmentAmcAmeQuestion1 setCmuOrAmeType(int cmuOrAmeType) {
            arguments.putInt("cmu_or_ame_type", cmuOrAmeType);
            return this;
        }

        @NonNull
        public ActionFragmentAmcAmeQuestion1 setMutNum(String mutNum) {
            arguments.putString("mut_num", mutNum);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.actionFragmentAmcAmeQuestion1;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            return arguments;
        }
    }
}
