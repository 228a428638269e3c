/*
 * Enumerates three kinds of change: treatment, data and document.
 */
package com.dornebex.albusair.scenes.prescription.models

enum class TypeOfChange {
    TREATMENT,
    DATA,
    DOCUMENT
}
