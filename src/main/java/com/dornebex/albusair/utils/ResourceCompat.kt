package com.dornebex.albusair.utils

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat
import com.dornebex.albusair.R

/**
 * The receiver is a color resource id. A null theme leaves theme attributes unresolved.
 */
fun Int.getColor() = ResourcesCompat.getColor(ResourcesHolder.getResources(), this, null)

fun Int.getDrawable() = ResourcesCompat.getDrawable(ResourcesHolder.getResources(), this, null)

/**
 * Variants are looked up by entry name, which needs the app's own resource table: resources
 * without it (a bare framework table) keep the ids they are given.
 */
fun supportsResourceOverrides(resources: Resources): Boolean =
    runCatching { resources.getResourceEntryName(R.string.speciality_label) }.isSuccess
