/*
 * Orders label and ngap pairs by ngap name alone, with compareValues placing a null ngap or name
 * first.
 */
package app.rdv.mapping

import com.dornebex.albusair.models.prescriptions.Ngap

internal class NgapNameComparator : Comparator<Pair<String, Ngap?>> {

    override fun compare(
        left: Pair<String, Ngap?>,
        right: Pair<String, Ngap?>,
    ): Int {
        return compareValues(left.second?.ngapName, right.second?.ngapName)
    }
}
