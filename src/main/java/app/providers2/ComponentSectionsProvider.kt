/*
 * Lists IdResources fields by reflection, groups them into sections by the name part before the
 * first underscore and keeps only four known section names. Each section's items pair a field name
 * with its int value, and sections come out largest first.
 */
package app.providers2

import app.common.provider.Provider
import app.ids.IdResources
import com.dornebex.albusair.providers.system.ComponentItem
import com.dornebex.albusair.providers.system.SectionWithComponents

class ComponentSectionsProvider : Provider<List<SectionWithComponents>> {

    override fun get(): List<SectionWithComponents> =
        IdResources::class.java.declaredFields
            .groupBy { it.name.substringBefore(DELIMITER_FIELD_SUFFIX) }
            .mapValues { entry ->
                entry.value.map { field ->
                    ComponentItem(field.name, field.getInt(IdResources::class))
                }
            }
            .filterKeys { it in SECTION_NAMES }
            .map { (sectionName, components) ->
                SectionWithComponents(sectionName, components)
            }
            .sortedWith(SectionSizeComparator())

    class SectionSizeComparator : Comparator<SectionWithComponents> {
        override fun compare(
            o1: SectionWithComponents,
            o2: SectionWithComponents
        ): Int = o2.components.size.compareTo(o1.components.size)
    }

    private companion object {
        const val DELIMITER_FIELD_SUFFIX = "_"
        val SECTION_NAMES = listOf("view", "item", "inc", "dialog")
    }
}
