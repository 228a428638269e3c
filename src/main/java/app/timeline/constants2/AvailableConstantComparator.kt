/*
 * Orders AvailableConstant values by name alone, in the natural order of the name type.
 */
package app.timeline.constants2

import com.dornebex.albusair.scenes.timeline.history.models.AvailableConstant

class AvailableConstantComparator : Comparator<AvailableConstant> {

    override fun compare(first: AvailableConstant, second: AvailableConstant): Int {

        return compareValues(first.name, second.name)
    }
}
