package com.dornebex.albusair.views.maps

/**
 * Handler installed on unbind; clicks after that do nothing.
 */
internal object ResetClickHandler : Function0<Unit> {
    override fun invoke() {
        // intentional no-op
    }

}
