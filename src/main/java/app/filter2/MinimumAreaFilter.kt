/*
 * Accepts a quadrilateral whose area, as computed by the injected resolver, is at least the
 * minimum read from AppConfig.
 */
package app.filter2

import app.config3.AppConfig
import app.mapping.api.Transform
import app.perspective.Quadrilateral
import predicate.Predicate

class MinimumAreaFilter(
    private val areaResolver: Transform<Quadrilateral, Double>,
    private val remoteConfig: AppConfig
) : Predicate<Quadrilateral> {
    override fun apply(candidate: Quadrilateral): Boolean {
        // The threshold is read again on every call, so a changed config value applies to the next
        // candidate.
        val minAreaPercentage = remoteConfig.getDouble("corner_detection_minimum_area")
        return areaResolver.apply(candidate) >= minAreaPercentage
    }
}
