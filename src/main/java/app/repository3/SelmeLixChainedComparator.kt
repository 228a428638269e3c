/*
 * Orders SelmeLix values by the wrapped comparator and breaks its ties by comparing code with
 * compareValues, so rows that are equal under the primary comparator still get an order by code.
 */
package app.repository3

import com.dornebex.albusair.models.core.am.SelmeLix
import java.util.Comparator

class SelmeLixChainedComparator<T : Comparator<SelmeLix>>(
    private val primary: T
) : Comparator<SelmeLix> {
    override fun compare(o1: SelmeLix, o2: SelmeLix): Int =
        primary.compare(o1, o2).let { result ->
            if (result == 0) {
                compareValues(o1.code, o2.code)
            } else {
                result
            }
        }
}
