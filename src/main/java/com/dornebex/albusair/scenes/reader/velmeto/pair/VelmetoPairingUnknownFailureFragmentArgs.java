/*
 * Gives typed access to the "errorCode" argument of the unknown failure screen, read from the
 * navigation Bundle. PairingProcessDirections.ToUnexpectedError writes this key only when
 * setErrorCode is called.
 */
package com.dornebex.albusair.scenes.reader.velmeto.pair;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/** Arguments of this destination, as Safe Args generates them from the graph. */
public class VelmetoPairingUnknownFailureFragmentArgs implements NavArgs {
    private final Bundle bundle;

    private VelmetoPairingUnknownFailureFragmentArgs(Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    public static VelmetoPairingUnknownFailureFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(VelmetoPairingUnknownFailureFragmentArgs.class.getClassLoader());
        return new VelmetoPairingUnknownFailureFragmentArgs(bundle);
    }

    public int getErrorCode() {
        // When the key is absent getInt returns 0, so an unset code and an explicit 0 look the
        // same here.
        return bundle.getInt("errorCode");
    }
}
