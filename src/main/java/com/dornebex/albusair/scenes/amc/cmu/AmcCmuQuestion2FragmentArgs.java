/*
 * Reads the CMU/AME type and the support content type out of a destination's argument Bundle.
 * fromBundle wraps the Bundle, and each getter reads one key from it.
 */
package com.dornebex.albusair.scenes.amc.cmu;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/** Arguments of this destination, as Safe Args generates them from the graph. */
public class AmcCmuQuestion2FragmentArgs implements NavArgs {
    private final Bundle bundle;

    private AmcCmuQuestion2FragmentArgs(Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    public static AmcCmuQuestion2FragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(AmcCmuQuestion2FragmentArgs.class.getClassLoader());
        return new AmcCmuQuestion2FragmentArgs(bundle);
    }

    public int getCmuOrAmeType() {
        // Gives 0 when the key was never put, as Bundle.getInt does.
        return bundle.getInt("cmu_or_ame_type");
    }

    public int getSupportContentType() {
        return bundle.getInt("content_type");
    }
}
