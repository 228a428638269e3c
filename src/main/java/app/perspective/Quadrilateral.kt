package app.perspective

import android.graphics.PointF

/**
 * The four corners of an arbitrary quadrilateral.
 *
 * @property topLeft Top-left corner.
 * @property topRight Top-right corner.
 * @property bottomRight Bottom-right corner.
 * @property bottomLeft Bottom-left corner.
 */
class Quadrilateral(
    val topLeft: PointF,
    val topRight: PointF,
    val bottomRight: PointF,
    val bottomLeft: PointF,
) {

    /**
     * unitSquare is one shared instance holding mutable PointF objects, so changing its corners
     * changes them for every user.
     */
    companion object {

        /** Quadrilateral covering the whole unit square. */
        val unitSquare = Quadrilateral(
            topLeft     = PointF(0f, 0f),
            topRight    = PointF(1f, 0f),
            bottomRight = PointF(1f, 1f),
            bottomLeft  = PointF(0f, 1f),
        )

    }

}
