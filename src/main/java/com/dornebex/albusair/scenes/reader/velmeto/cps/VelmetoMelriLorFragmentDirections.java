/*
 * Offers the four navigation actions out of the CPS insertion screen, with action ids ending
 * ToNotFound, ToWrongCard, ToWrongPosition and ToFailure. None takes arguments: each factory
 * returns a fresh ActionOnlyNavDirections holding just its action id, so the target screen gets an
 * empty bundle.
 */
package com.dornebex.albusair.scenes.reader.velmeto.cps;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class VelmetoMelriLorFragmentDirections {
    /**
     * No instances can be made from outside, so the static factories are the only way in.
     */
    private VelmetoMelriLorFragmentDirections() {
    }

    @NonNull
    public static NavDirections fragmentVelmetoInsertCpsToNotFound() {
        return new ActionOnlyNavDirections(R.id.fragmentVelmetoInsertCpsToNotFound);
    }

    @NonNull
    public static NavDirections fragmentVelmetoInsertCpsToWrongCard() {
        return new ActionOnlyNavDirections(R.id.fragmentVelmetoInsertCpsToWrongCard);
    }

    @NonNull
    public static NavDirections fragmentVelmetoInsertCpsToWrongPosition() {
        return new ActionOnlyNavDirections(R.id.fragmentVelmetoInsertCpsToWrongPosition);
    }

    @NonNull
    public static NavDirections fragmentVelmetoInsertCpsToFailure() {
        return new ActionOnlyNavDirections(R.id.fragmentVelmetoInsertCpsToFailure);
    }
}
