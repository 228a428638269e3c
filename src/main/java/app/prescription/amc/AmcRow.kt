/*
 * Pairs an AmcChoice with its optional description for display as a row.
 */
package app.prescription.amc

import amc.AmcDescriptionMapper
import com.dornebex.albusair.scenes.prescription.edit.models.AmcChoice

data class AmcRow(
    val value: AmcChoice,
    val amcDescription: AmcDescriptionMapper.AmcDescription?
)
