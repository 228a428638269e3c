/*
 * Reads the single "noDeviceFound" argument of the no-device-found failure screen out of the
 * Bundle that navigation passes; PairingProcessDirections writes the same key.
 */
package com.dornebex.albusair.scenes.reader.velmeto.pair;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/** Arguments of this destination, as Safe Args generates them from the graph. */
public class VelmetoPairingNoDeviceFoundFailureFragmentArgs implements NavArgs {
    private final Bundle bundle;

    private VelmetoPairingNoDeviceFoundFailureFragmentArgs(Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    public static VelmetoPairingNoDeviceFoundFailureFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Sets the class loader on the caller's own bundle and keeps that bundle itself rather
        // than a copy.
        bundle.setClassLoader(VelmetoPairingNoDeviceFoundFailureFragmentArgs.class.getClassLoader());
        return new VelmetoPairingNoDeviceFoundFailureFragmentArgs(bundle);
    }

    public boolean getNoDeviceFound() {
        // An absent key reads as false, which is Bundle.getBoolean's default.
        return bundle.getBoolean("noDeviceFound");
    }
}
