/*
 * Accepts a string only when the whole of it matches the shared PatternHolder pattern.
 */
package app.schedule

import predicate.Predicate
import text.PatternHolder

class IsMatchingPatternPredicate : Predicate<String> {

    override fun apply(candidate: String): Boolean {
        val matcher = PatternHolder.pattern.matcher(candidate)
        return matcher.matches()
    }
}
