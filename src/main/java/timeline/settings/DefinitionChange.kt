/*
 * Names the three kinds of change to a definition: created, updated or deleted.
 */
package timeline.settings

enum class DefinitionChange {
    CREATED,
    UPDATED,
    DELETED
}
