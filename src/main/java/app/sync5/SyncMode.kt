/*
 * Declares three sync modes as constants, in declaration order.
 */
package app.sync5

enum class SyncMode {
    ONBOARDING,
    DEFAULT,
    PULL_PERIOD
}
