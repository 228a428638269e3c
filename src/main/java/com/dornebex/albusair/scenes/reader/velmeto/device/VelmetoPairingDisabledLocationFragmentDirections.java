package com.dornebex.albusair.scenes.reader.velmeto.device;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class VelmetoPairingDisabledLocationFragmentDirections {
    private VelmetoPairingDisabledLocationFragmentDirections() {
    }

    @NonNull
    public static NavDirections fragmentVelmetoLocationToProcess() {
        return new ActionOnlyNavDirections(R.id.fragmentVelmetoLocationToProcess);
    }
}
