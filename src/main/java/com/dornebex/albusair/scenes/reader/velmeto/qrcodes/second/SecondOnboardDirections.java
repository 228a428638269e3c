package com.dornebex.albusair.scenes.reader.velmeto.qrcodes.second;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class SecondOnboardDirections {
    private SecondOnboardDirections() {
    }

    @NonNull
    public static NavDirections fragmentVelmetoOnboardToSecondScan() {
        return new ActionOnlyNavDirections(R.id.fragmentVelmetoOnboardToSecondScan);
    }
}
