package com.dornebex.albusair.utils

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import O1.j_2
import resources.R

/**
 * Navigates only when E()?.x() equals from; a null result never matches.
 */
fun NavController.navigateToActionIfFrom(from: Int, actionId: Int, bundle: Bundle? = null) {
    if (E()?.x() == from) {
        navigate(
            actionId,
            bundle,
            NavOptions.Builder()
                .b(R.anim.nav_enter)
                .c(R.anim.nav_exit)
                .e(R.anim.nav_pop_enter)
                .f(R.anim.nav_pop_exit)
                .build()
        )
    }
}

/**
 * Same guard as above; otherwise V is not called.
 */
fun NavController.navigateToDirectionsIfFrom(from: Int, directions: j_2) {
    if (E()?.x() == from) {
        V(directions)
    }
}
