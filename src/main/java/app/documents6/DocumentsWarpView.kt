/*
 * Declares what the document warping screen must offer: it holds a WarpingPerspectiveView value
 * and exposes quadrilateral display, messages, and start, stop, refresh and close calls.
 */
package app.documents6

import app.cardreader2.ValueHolder
import app.perspective.Quadrilateral
import com.dornebex.albusair.scenes.home.patient.show.documents.warp.WarpingPerspectiveView

interface DocumentsWarpView : ValueHolder<WarpingPerspectiveView> {
    fun showQuadrilateral(quad: Quadrilateral)

    fun close()

    fun showMessage(message: String)

    fun start()

    fun stop()

    fun refresh()
}
