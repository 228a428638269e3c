/*
 * Joins a capitalized name and a description into one label, leaving out whichever part is empty.
 */
package app.locality.mapping

import app.mapping.api.Transform

class LabeledNameMapper(
    private val capitalizer: Transform<String?, String>
) : Transform<Pair<String, String>, String> {

    override fun apply(arg: Pair<String, String>): String {
        val name = capitalizer(arg.first)
        val description = arg.second

        // A name N and a description D give "N (D)"; if only one of them is non-empty, that one is
        // returned alone; if both are empty, the result is "".
        return when {
            name.isNotEmpty() && description.isNotEmpty() -> {
                "$name ($description)"
            }
            name.isNotEmpty() && description.isEmpty() -> {
                name
            }
            name.isEmpty() && description.isNotEmpty() -> {
                description
            }
            else -> ""
        }
    }
}
