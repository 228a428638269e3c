/*
 * Builds the navigation actions that leave the Ixlerex process screen. Six factory methods return
 * ActionOnlyNavDirections, which carry only an action id taken from ViewIds or R.id. One factory
 * returns an UnknownFailureAction that can also carry an error code. The navigation framework
 * reads getActionId and getArguments from whichever object it is given. Callers pick a factory
 * and, for the failure case only, may chain setErrorCode before navigating.
 */
package com.dornebex.albusair.scenes.reader.association.ixlerex.process;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import java.util.HashMap;

import app.ids.ViewIds;

public class IxlerexProcessDirections {
    public static NavDirections toProcessStepA() {
        return new ActionOnlyNavDirections(ViewIds.toProcessStepA);
    }

    public static NavDirections toProcessStepB() {
        return new ActionOnlyNavDirections(ViewIds.toProcessStepB);
    }

    public static NavDirections toProcessStepC() {
        return new ActionOnlyNavDirections(ViewIds.toProcessStepC);
    }

    /**
     * These three exits take their ids directly from the app's R.id rather than from ViewIds, and
     * they pass no arguments to the destination.
     */
    public static NavDirections fragmentIxlerexProcessToNoDeviceFound() {
        return new ActionOnlyNavDirections(com.dornebex.albusair.R.id.fragmentIxlerexProcessToNoDeviceFound);
    }

    public static NavDirections fragmentIxlerexProcessToAlreadyPaired() {
        return new ActionOnlyNavDirections(com.dornebex.albusair.R.id.fragmentIxlerexProcessToAlreadyPaired);
    }

    public static NavDirections fragmentIxlerexProcessToInsertCps() {
        return new ActionOnlyNavDirections(com.dornebex.albusair.R.id.fragmentIxlerexProcessToInsertCps);
    }

    public static IxlerexProcessDirections.UnknownFailureAction toUnknownFailure() {
        return new IxlerexProcessDirections.UnknownFailureAction();
    }

    /**
     * Keeps its one optional argument in a map, so equals can tell an error code that was never
     * set from one set to 0.
     */
    public static class UnknownFailureAction implements NavDirections {
        private final HashMap values;

        /**
         * Returns this so the call can be chained on the result of toUnknownFailure. Calling it a
         * second time overwrites the earlier code.
         */
        public UnknownFailureAction setErrorCode(int errorCode) {
            this.values.put("errorCode", errorCode);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.values.containsKey("errorCode")) {
                int errorCode = (int) this.values.get("errorCode");
                __outBundle.putInt("errorCode", errorCode);
            } else {
                // With no code set, the destination still receives errorCode, with the value 0, so
                // the bundle always holds the key.
                __outBundle.putInt("errorCode", 0);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return ViewIds.toUnknownFailure;
        }

        public int getErrorCode() {
            return (int) this.values.get("errorCode");
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                IxlerexProcessDirections.UnknownFailureAction that = (IxlerexProcessDirections.UnknownFailureAction) object;
                // Presence is checked before the value. An action whose code was set to 0 is
                // therefore not equal to one that never had a code set.
                if (this.values.containsKey("errorCode") != that.values.containsKey("errorCode")) {
                    return false;
                } else if (this.getErrorCode() != that.getErrorCode()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: error code 5 gives 31 * 1 + 5 = 36, and the final result is 36 * 31 +
            // action id = 1116 + action id.
            result = 31 * result + this.getErrorCode();
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "FragmentIxlerexProcessToUnknownFailure(actionId=" + this.getActionId() + "){errorCode=" + this.getErrorCode() + "}";
        }

        @SuppressWarnings("unchecked")
        private UnknownFailureAction() {
            this.values = new HashMap();
        }
    }
}
