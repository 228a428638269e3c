/*
 * Holds the factories for the navigation actions that leave the association scan screen, with
 * action ids ending ToNeverPaired, ToWrongCode and ToUnknownCode. Each call builds a new
 * ActionOnlyNavDirections that carries only its action id and an empty argument bundle. A
 * NavController looks that id up from the current destination.
 */
package com.dornebex.albusair.scenes.reader.troubleshoot.velmeto.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class VelmetoAssociationDirections {
    private VelmetoAssociationDirections() {
    }

    @NonNull
    public static NavDirections fragmentVelmetoIsAssociatedScanToNeverPaired() {
        return new ActionOnlyNavDirections(R.id.fragmentVelmetoIsAssociatedScanToNeverPaired);
    }

    @NonNull
    public static NavDirections fragmentVelmetoIsAssociatedScanToWrongCode() {
        return new ActionOnlyNavDirections(R.id.fragmentVelmetoIsAssociatedScanToWrongCode);
    }

    @NonNull
    public static NavDirections fragmentVelmetoIsAssociatedScanToUnknownCode() {
        return new ActionOnlyNavDirections(R.id.fragmentVelmetoIsAssociatedScanToUnknownCode);
    }
}
