/*
 * Accepts a quadrilateral whose corners keep their named order: on each edge the left corner has
 * the smaller x, and the top corner has the smaller y. Equal coordinates fail, because every
 * comparison is strict.
 */
package app.filter2

import app.perspective.Quadrilateral
import predicate.Predicate

class QuadrilateralFilter : Predicate<Quadrilateral> {
    override fun apply(candidate: Quadrilateral): Boolean {
        val vertical = candidate.bottomLeft.x < candidate.bottomRight.x && candidate.topLeft.x < candidate.topRight.x
        val horizontal = candidate.topLeft.y < candidate.bottomLeft.y && candidate.topRight.y < candidate.bottomRight.y
        return vertical && horizontal
    }
}
