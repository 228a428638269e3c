/*
 * Holds a located position, with its accuracy, label, address, map coordinate and an optional
 * city, and compares instances by value. Equality and hashing are written by hand over all five
 * fields, so two instances with the same contents match. City is a data class, so it is also
 * compared field by field.
 */
package position

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.google.android.gms.maps.model.LatLng

class GrabbedPosition(
    val accuracy: Float,
    val label: String,
    val address: String,
    val position: LatLng,
    val city: City?,
) {
    data class City(
        val name: String,
        val zipCode: String,
        val localityId: CabinetObjIdentifier?,
    )

    override fun toString(): String {
        return "GrabbedPosition(accuracy=$accuracy, label=$label, address=$address, position=$position, city=$city)"
    }

    override fun hashCode(): Int {
        var result = accuracy.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + (city?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GrabbedPosition) return false

        // compareTo is used because it treats two NaN accuracies as equal and 0.0 and -0.0 as
        // different, which keeps equals consistent with Float.hashCode.
        if (accuracy.compareTo(other.accuracy) != 0) return false
        if (label != other.label) return false
        if (address != other.address) return false
        if (position != other.position) return false
        if (city != other.city) return false

        return true
    }
}
