/*
 * A quadrilateral callback that accepts any quadrilateral and discards it.
 */
package com.dornebex.albusair.views.image

import app.perspective.Quadrilateral

internal object IgnoreResultLambda : (Quadrilateral) -> Unit {
    override fun invoke(quadrilateral: Quadrilateral) {
        // intentional no-op
    }

}
