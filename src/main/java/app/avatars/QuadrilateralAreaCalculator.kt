/*
 * Estimates a quadrilateral's area from its corner points: each side is the Euclidean distance
 * between two adjacent corners, and the four lengths are combined through the semi-perimeter.
 */
package app.avatars

import android.graphics.PointF
import app.mapping.api.Transform
import app.perspective.Quadrilateral
import kotlin.math.pow
import kotlin.math.sqrt

class QuadrilateralAreaCalculator : Transform<Quadrilateral, Double> {
    // Brahmagupta's formula on the four side lengths
    override fun apply(argument: Quadrilateral): Double {
     val bottomSide = distance(argument.bottomLeft, argument.bottomRight)
     val rightSide = distance(argument.topRight, argument.bottomRight)
     val topSide = distance(argument.topRight, argument.topLeft)
     val leftSide = distance(argument.bottomLeft, argument.topLeft)
     // For a 2 by 1 rectangle the sides are 2, 1, 2, 1, so s = 3 and the product 1·2·1·2 = 4 gives
     // an area of 2.
     val semiPerimeter = (bottomSide + rightSide + topSide + leftSide) / 2
     return sqrt(
         (semiPerimeter - bottomSide)
                 * (semiPerimeter - rightSide)
                 * (semiPerimeter - topSide)
                 * (semiPerimeter - leftSide)
     )
    }

    /**
     * Coordinates are converted to Double before squaring.
     */
    private fun distance(pointA: PointF, pointB: PointF) =
        sqrt((pointB.y - pointA.y).toDouble().pow(2) + (pointB.x - pointA.x).toDouble().pow(2))
}
