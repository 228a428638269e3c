/*
 * Holds the actions out of the first code scan screen of pairing, with action ids ending
 * ToAlreadyPaired, ToDashboard, ToWrongCode and ToUnknownCode. Every factory builds a fresh
 * ActionOnlyNavDirections that has no arguments.
 */
package com.dornebex.albusair.scenes.reader.velmeto.qrcodes.first;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class VelmetoPairingFirstScanFragmentDirections {
    /**
     * The constructor is private, so the static factories are the class's only entry points.
     */
    private VelmetoPairingFirstScanFragmentDirections() {
    }

    @NonNull
    public static NavDirections fragmentVelmetoFirstScanToAlreadyPaired() {
        return new ActionOnlyNavDirections(R.id.fragmentVelmetoFirstScanToAlreadyPaired);
    }

    @NonNull
    public static NavDirections fragmentVelmetoFirstScanToDashboard() {
        return new ActionOnlyNavDirections(R.id.fragmentVelmetoFirstScanToDashboard);
    }

    @NonNull
    public static NavDirections fragmentVelmetoFirstScanToWrongCode() {
        return new ActionOnlyNavDirections(R.id.fragmentVelmetoFirstScanToWrongCode);
    }

    @NonNull
    public static NavDirections fragmentVelmetoFirstScanToUnknownCode() {
        return new ActionOnlyNavDirections(R.id.fragmentVelmetoFirstScanToUnknownCode);
    }
}
