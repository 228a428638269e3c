/*
 * Prepends one space, so a summary suffix is separated from the preceding text.
 */
package com.dornebex.albusair.scenes.prescription.hpprescription.edit.repeated

object SpacePrefixer : (String) -> String {

    override fun invoke(text: String): String = " $text"
}
