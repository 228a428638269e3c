/*
 * Lists the navigation actions out of the second code scan screen: to the wrong-code or
 * unknown-code screens, to the Bluetooth or location screens, or on to the pairing process. Each
 * one is an ActionOnlyNavDirections with only its action id, created anew on each call and
 * carrying an empty argument bundle.
 */
package com.dornebex.albusair.scenes.reader.velmeto.qrcodes.second;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class SecondScanDirections {
    /**
     * Private, so no instances exist.
     */
    private SecondScanDirections() {
    }

    @NonNull
    public static NavDirections fragmentVelmetoSecondScanToWrongCode() {
        return new ActionOnlyNavDirections(R.id.fragmentVelmetoSecondScanToWrongCode);
    }

    @NonNull
    public static NavDirections fragmentVelmetoSecondScanToUnknownCode() {
        return new ActionOnlyNavDirections(R.id.fragmentVelmetoSecondScanToUnknownCode);
    }

    @NonNull
    public static NavDirections fragmentVelmetoSecondScanToBluetooth() {
        return new ActionOnlyNavDirections(R.id.fragmentVelmetoSecondScanToBluetooth);
    }

    @NonNull
    public static NavDirections fragmentVelmetoSecondScanToLocation() {
        return new ActionOnlyNavDirections(R.id.fragmentVelmetoSecondScanToLocation);
    }

    @NonNull
    public static NavDirections fragmentVelmetoSecondScanToProcess() {
        return new ActionOnlyNavDirections(R.id.fragmentVelmetoSecondScanToProcess);
    }
}
