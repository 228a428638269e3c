package com.dornebex.albusair.views.maps

/**
 * Default handler, so clicking before a handler is assigned does nothing.
 */
internal object NoOpClickHandler : Function0<Unit> {
    override fun invoke() {
        // intentional no-op
    }

}
