/*
 * Guarded navigation helpers: a move happens only when the controller's current destination id
 * equals the given source id, so a repeated or late call does nothing. Action-id moves add the
 * four transition animations, while directions moves add none. Every other function and object
 * here forwards to one of the two guarded cores. NavigationHelper also looks up a controller from
 * a nullable view.
 */
package com.dornebex.albusair.utils

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import resources.R

/**
 * Navigates only when the current destination id equals from; no current destination never matches.
 */
fun NavController.navigateToActionIfFrom(from: Int, actionId: Int, bundle: Bundle? = null) {
    if (currentDestination?.id == from) {
        // A fresh NavOptions with enter, exit and both pop animations is built on each call.
        navigate(
            actionId,
            bundle,
            NavOptions.Builder()
                .setEnterAnim(R.anim.nav_enter)
                .setExitAnim(R.anim.nav_exit)
                .setPopEnterAnim(R.anim.nav_pop_enter)
                .setPopExitAnim(R.anim.nav_pop_exit)
                .build()
        )
    }
}

/**
 * Same guard as above; otherwise nothing is navigated.
 */
fun NavController.navigateToDirectionsIfFrom(from: Int, directions: NavDirections) {
    if (currentDestination?.id == from) {
        // Directions carry their own action id and arguments.
        navigate(directions)
    }
}

/**
 * Argument order is source id first, then directions.
 */
fun NavController.navigate(destId: Int, direction: NavDirections) = navigateToDirectionsIfFrom(destId, direction)

/**
 * The JvmName is needed because this and the extension above would both compile to
 * navigate(NavController, int, NavDirections).
 */
@JvmName("navigateFrom") fun navigate(navController: NavController, destId: Int, direction: NavDirections) =
    navController.navigateToDirectionsIfFrom(destId, direction)

/**
 * This overload has no bundle default, so callers pass null explicitly.
 */
fun NavController.navigate(from: Int, actionId: Int, bundle: Bundle?) = navigateToActionIfFrom(from, actionId, bundle)

/** The same guarded navigation in the call form of the Java callers. */
object NavigationUtils {
    fun navigate(navController: NavController, from: Int, directions: NavDirections) =
        navController.navigateToDirectionsIfFrom(from, directions)

    fun navigateSafely(navController: NavController, from: Int, directions: NavDirections) =
        navController.navigateToDirectionsIfFrom(from, directions)

    fun navigateSafe(navController: NavController, from: Int, directions: NavDirections) =
        navController.navigateToDirectionsIfFrom(from, directions)

    // Only this overload applies the animations, since it goes through the action-id core.
    fun navigateSafe(navController: NavController, from: Int, actionId: Int, bundle: Bundle?) =
        navController.navigateToActionIfFrom(from, actionId, bundle)
}

object NavigationHelper {
    fun navigate(navController: NavController, from: Int, directions: NavDirections) =
        navController.navigateToDirectionsIfFrom(from, directions)

    /**
     * Navigation.findNavController throws IllegalStateException when no controller is found above
     * the view, so only a null view yields null.
     */
    fun findNavController(view: View?): NavController? = view?.let(Navigation::findNavController)

    /**
     * findNavigationController and getNavigationController are the same lookup under other names.
     */
    fun findNavigationController(view: View?) = findNavController(view)

    fun getNavigationController(view: View?) = findNavController(view)
}
