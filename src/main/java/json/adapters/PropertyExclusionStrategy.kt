/*
 * Excludes the listed properties from Gson, matched by name, when the field is declared in type E
 * or a subclass of it; no class is skipped as a whole.
 */
package json.adapters

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1

class PropertyExclusionStrategy<E : Any>(
    private val type: KClass<E>,
    fields: List<KProperty1<E, *>>
) : ExclusionStrategy {
    private val fieldNames = fields.map { it.name }

    constructor(type: KClass<E>, vararg fields: KProperty1<E, *>) : this(type, fields.toList())

    override fun shouldSkipField(f: FieldAttributes) = type.java.isAssignableFrom(f.declaringClass) && fieldNames.contains(f.name)

    override fun shouldSkipClass(clazz: Class<*>) = false
}
