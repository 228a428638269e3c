/*
 * Joins a first and last name into one capitalized full name.
 */
package app.mapping2

import app.mapping.api.Transform

class FullNameMapper(
    private val capitalizer: Transform<String, String>
) : Transform<Pair<String, String>, String> {

    override fun apply(arg: Pair<String, String>): String = with(arg) {
        // The outer trim drops the joining space when a part is blank: (" Ann", "") gives "Ann".
        val nameString = "${first.trim()} ${second.trim()}".trim()
        capitalizer.apply(nameString)
    }
}
