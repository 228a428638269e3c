/*
 * Defines three input modes as a plain enum with no attached values.
 */
package com.dornebex.albusair.scenes.prescription.infos.models

enum class AvailableInputModes {
    WITHOUT_HARRY,
    ALL_WITH_DISCOVER_HARRY,
    ALL
}
