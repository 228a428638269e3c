/*
 * Holds a single mutable, optional date value, defaulting to null.
 */
package com.dornebex.albusair.scenes.prescription.infos.date.models

import java.util.Date

data class PrescriptionInfosDateData(
        var date: Date? = null
)
