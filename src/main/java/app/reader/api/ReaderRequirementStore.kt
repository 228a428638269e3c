/*
 * Keeps one flag saying whether a reader is required, and can clear it.
 */
package app.reader.api

interface ReaderRequirementStore {
    fun isRequired(): Boolean
    fun setRequired(required: Boolean)
    fun clear()
}
