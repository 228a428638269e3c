package app.coroutines.dispatch

import wp.E0_2
import wp.P_2

/**
 * Marker type checked by isMissingMainDispatcher; it declares no members.
 */
internal class MissingMainDispatcher : E0_2(),
    P_2
