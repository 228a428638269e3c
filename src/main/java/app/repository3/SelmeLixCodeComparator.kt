package app.repository3

import com.dornebex.albusair.models.core.am.SelmeLix
import java.util.Comparator

/**
 * For o1 "052" and o2 "010", compareValues(false, true) is -1, so o1 sorts first.
 */
class SelmeLixCodeComparator<T> : Comparator<SelmeLix> {
    // Formulas with code "052" are ordered first
    override fun compare(o1: SelmeLix, o2: SelmeLix) =
        compareValues(o2.code == "052", o1.code == "052")
}
