package com.dornebex.albusair.scenes.reader.velmeto.pair;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class VelmetoPairingWrongCoverFragmentDirections {
    private VelmetoPairingWrongCoverFragmentDirections() {
    }

    @NonNull
    public static NavDirections fragmentPairVelmetoProcessWrongCoverToRetry() {
        return new ActionOnlyNavDirections(R.id.fragmentPairVelmetoProcessWrongCoverToRetry);
    }
}
