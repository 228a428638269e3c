/*
 * Actions on an rdv, each with its raw string value.
 */
package app.rdv.status

enum class RdvAction(val rawValue: String) {
    DELETE("delete"),
    REVERT("revert"),
    UPDATE("update");
}
