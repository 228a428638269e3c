/*
 * Tags rows as PAST, TODAY or FUTURE, and both row types carry one.
 */
package app.soltelor

enum class RdvTimeframe {
    PAST, TODAY, FUTURE
}
