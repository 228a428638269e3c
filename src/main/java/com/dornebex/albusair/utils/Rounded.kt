package com.dornebex.albusair.utils

import java.math.BigDecimal
import java.math.RoundingMode

/** An amount rounded to the cent, half up: 10.000000001 gives 10.0, 0.125 gives 0.13. */
fun Double.rounded(): Double = BigDecimal(toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
