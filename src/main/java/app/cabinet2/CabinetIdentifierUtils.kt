/*
 * Filters CabinetObjIdentifier values. toValidOrNull maps null to null and sends any other value
 * through CollectionUtils.nullIf with a blank-objectId test, and toValidList keeps only the
 * non-null results, in order, in a new ArrayList.
 */
package app.cabinet2

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.CollectionUtils

fun <E : Collection<CabinetObjIdentifier?>> E.toValidList(): List<CabinetObjIdentifier> {
    val result = ArrayList<CabinetObjIdentifier>()
    for (element in this) {
        val nullable = element.toValidOrNull()
        if (nullable != null) {
            result.add(nullable)
        }
    }
    return result
}

fun CabinetObjIdentifier?.toValidOrNull(): CabinetObjIdentifier? {
    if (this != null) {
        return CollectionUtils.nullIf(this) { objectId.isBlank() }
    }
    return null
}
