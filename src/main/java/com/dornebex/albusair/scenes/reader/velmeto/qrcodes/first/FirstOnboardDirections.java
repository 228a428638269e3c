package com.dornebex.albusair.scenes.reader.velmeto.qrcodes.first;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class FirstOnboardDirections {
    private FirstOnboardDirections() {
    }

    @NonNull
    public static NavDirections fragmentVelmetoOnboardToFirstScan() {
        return new ActionOnlyNavDirections(R.id.fragmentVelmetoOnboardToFirstScan);
    }
}
