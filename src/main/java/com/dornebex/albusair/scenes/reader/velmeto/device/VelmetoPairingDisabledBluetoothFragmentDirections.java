/*
 * Gives the two argument-free exits from the disabled-Bluetooth pairing screen, with action ids
 * ending ToProcess and ToLocation. Each is a new ActionOnlyNavDirections built on every call.
 */
package com.dornebex.albusair.scenes.reader.velmeto.device;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class VelmetoPairingDisabledBluetoothFragmentDirections {
    private VelmetoPairingDisabledBluetoothFragmentDirections() {
    }

    @NonNull
    public static NavDirections fragmentVelmetoBluetoothToProcess() {
        return new ActionOnlyNavDirections(R.id.fragmentVelmetoBluetoothToProcess);
    }

    @NonNull
    public static NavDirections fragmentVelmetoBluetoothToLocation() {
        return new ActionOnlyNavDirections(R.id.fragmentVelmetoBluetoothToLocation);
    }
}
