package com.dornebex.albusair.scenes.prescription.hpprescription.edit.repeated

/**
 * Prepends exactly one space, so "x" becomes " x".
 */
object SpacePrefixer : (String) -> String {

    override fun invoke(p1: String): String = " $p1"
}
