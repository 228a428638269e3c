package com.dornebex.albusair.scenes.reader.troubleshoot.velmeto.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class VelmetoOnboardDirections {
    private VelmetoOnboardDirections() {
    }

    @NonNull
    public static NavDirections fragmentVelmetoIsAssociatedOnboardToScan() {
        return new ActionOnlyNavDirections(R.id.fragmentVelmetoIsAssociatedOnboardToScan);
    }
}
