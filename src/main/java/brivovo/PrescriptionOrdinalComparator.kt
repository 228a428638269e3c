/*
 * Orders appointment errors by ascending ordinal, so lower ordinals sort first.
 */
package brivovo

import app.validation.AppointmentError

class PrescriptionOrdinalComparator : Comparator<AppointmentError> {
    override fun compare(a: AppointmentError, b: AppointmentError): Int {
        return compareValues(a.ordinal, b.ordinal)
    }
}
