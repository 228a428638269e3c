package com.dornebex.albusair.utils

import androidx.core.content.res.ResourcesCompat

/**
 * The receiver is a color resource id. A null theme leaves theme attributes unresolved.
 */
fun Int.getColor() = ResourcesCompat.getColor(ResourcesHolder.getResources(), this, null)

fun Int.getDrawable() = ResourcesCompat.getDrawable(ResourcesHolder.getResources(), this, null)
