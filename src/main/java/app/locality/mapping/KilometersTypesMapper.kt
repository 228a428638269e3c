/*
 * Lists, in enum declaration order, the KilometersMainType values whose attached field holds a
 * positive value on the given locality.
 */
package app.locality.mapping

import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.enums.KilometersMainType

class KilometersTypesMapper : Transform<Locality, List<KilometersMainType>> {

    override fun apply(arg: Locality): List<KilometersMainType> {
        return KilometersMainType.values().mapNotNull { type ->
            type.attachedField?.let { field ->
                val value = field.get(arg)
                // A null field value counts as 0 and is excluded, and types with no attached field
                // are skipped.
                if ((value ?: 0) > 0) type else null
            }
        }
    }
}
