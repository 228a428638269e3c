/*
 * Gson naming strategy that keeps each field's Java name unless its declaring class carries
 * SnakeCase, in which case the name is passed through capitalizeFirstString. A KeepFieldName field
 * keeps its name even inside such a class.
 */
package json.adapters

import com.dornebex.albusair.utils.capitalizeFirstString
import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

class AnnotatedFieldNamingStrategy : FieldNamingStrategy {

    @Target(AnnotationTarget.FIELD)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class KeepFieldName

    @Target(AnnotationTarget.CLASS)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SnakeCase

    override fun translateName(field: Field): String =
        field.declaringClass
            .takeIf { it.isAnnotationPresent(SnakeCase::class.java) }
            ?.takeIf { !field.isAnnotationPresent(KeepFieldName::class.java) }
            ?.let { field.name.capitalizeFirstString() }
        ?: field.name

}
