/*
 * Links each addendum constant to a terminal card FSV version for lookups.
 */
package com.dornebex.albusair.models.enums

import app.ble.api.TerminalOperations

enum class Addendum(val fsvVersion: TerminalOperations.CardTypes.FsvVersion) {
    AD7(TerminalOperations.CardTypes.FsvVersion.V1_40_13),
    AD8(TerminalOperations.CardTypes.FsvVersion.V1_40_14)
}
