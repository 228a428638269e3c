/*
 * Builds the navigation actions out of the pairing process screen. The actions to code failure,
 * second scan and CPS insertion carry nothing but their action id. The no-device-found action
 * takes a required boolean in its factory. The unexpected-error action starts empty and takes an
 * optional error code through a chained setter. Both keep their values in a Bundle that
 * getArguments hands to navigation.
 */
package com.dornebex.albusair.scenes.reader.velmeto.pair;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class PairingProcessDirections {
    private PairingProcessDirections() {
    }

    @NonNull
    public static NavDirections fragmentVelmetoProcessToCodeFailure() {
        return new ActionOnlyNavDirections(R.id.fragmentVelmetoProcessToCodeFailure);
    }

    @NonNull
    public static NavDirections fragmentVelmetoProcessToSecondScan() {
        return new ActionOnlyNavDirections(R.id.fragmentVelmetoProcessToSecondScan);
    }

    @NonNull
    public static NavDirections fragmentVelmetoProcessToInsertCps() {
        return new ActionOnlyNavDirections(R.id.fragmentVelmetoProcessToInsertCps);
    }

    @NonNull
    public static FragmentVelmetoProcessToNoDeviceFound fragmentVelmetoProcessToNoDeviceFound(boolean noDeviceFound) {
        return new FragmentVelmetoProcessToNoDeviceFound(noDeviceFound);
    }

    /**
     * The constructor always stores the flag, so the key "noDeviceFound" is present in every
     * instance; it is the key VelmetoPairingNoDeviceFoundFailureFragmentArgs.getNoDeviceFound
     * reads.
     */
    public static class FragmentVelmetoProcessToNoDeviceFound implements NavDirections {
        private final Bundle arguments = new Bundle();

        private FragmentVelmetoProcessToNoDeviceFound(boolean noDeviceFound) {
            arguments.putBoolean("noDeviceFound", noDeviceFound);
        }

        @Override
        public int getActionId() {
            return R.id.fragmentVelmetoProcessToNoDeviceFound;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            return arguments;
        }
    }

    @NonNull
    public static ToUnexpectedError toUnexpectedError() {
        return new ToUnexpectedError();
    }

    public static class ToUnexpectedError implements NavDirections {
        private final Bundle arguments = new Bundle();

        private ToUnexpectedError() {
        }

        /**
         * Without a call the bundle has no "errorCode" key, and
         * VelmetoPairingUnknownFailureFragmentArgs.getErrorCode, which reads that key, then
         * returns 0, Bundle.getInt's default; a second call overwrites the first.
         */
        @NonNull
        public ToUnexpectedError setErrorCode(int errorCode) {
            arguments.putInt("errorCode", errorCode);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toUnexpectedError;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Returns the same Bundle every time, not a copy, so a setErrorCode call made after
            // this still changes what was returned.
            return arguments;
        }
    }
}
