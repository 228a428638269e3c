package com.dornebex.albusair.scenes.prescription.edit.treatment.intervals

import java.util.Locale

// Reduces a weekday name to a single upper-case character
internal val DayNameFormatter: (String) -> CharSequence = { dayName ->
    val uppercaseName = dayName.uppercase(Locale.ROOT)
    uppercaseName.first().toString()
}
