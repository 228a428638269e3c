package app.bridge.mapper

import app.mapping.api.Transform
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.utils.applyIf
import com.dornebex.albusair.utils.capitalizeFirstString
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1

/**
 * Restricts the result of an encapsulated mapper by removing some fields.
 * This mapper can replace its embedded mapper when its type-check is successful by removing all the fields targeted by
 * the client.
 *
 * Targets are specified on construction.
 */
class FieldFilteringMapper<E : CabinetModel>(
    private val onType: KClass<E>,

    /**
     * Names of the JSON fields to remove.
     */
    private val targetedFields: Set<String>,
    /**
     * The mapper whose result we are about to control.
     */
    private val innerMapper: Transform<CabinetModel, JsonElement>
) : Transform<CabinetModel, JsonElement> {
    /**
     * Fields are removed only when arg is of onType and the inner result is a JsonObject; any
     * other element is returned as the inner mapper built it.
     */
    override fun apply(arg: CabinetModel): JsonElement = innerMapper.apply(arg).applyIf(matchesType(arg)) {
        if (this is JsonObject) targetedFields.forEach(this::remove)
    }


    /**
     * Subclasses of onType match as well.
     */
    private fun matchesType(arg: CabinetModel) = onType.java.isAssignableFrom(arg.javaClass)

    companion object {
        // Each type wraps the mapper built so far, so the last type is outermost; an empty onTypes
        // returns the receiver unchanged.
        public fun Transform<CabinetModel, JsonElement>.restrictFields(
            onTypes: List<KClass<out CabinetModel>>,
            vararg targets: KProperty1<CabinetModel, *>,
        ): Transform<CabinetModel, JsonElement> = onTypes.fold(this) { mapper, kc ->
            FieldFilteringMapper(
                kc,
                targets.map(KProperty1<CabinetModel, *>::name).map(String::capitalizeFirstString).toSet(), mapper
            )
        }

    }
}
