/*
 * Pairs the matching displayable AMC items with a flag saying whether an import is needed.
 */
package app.amc.form2

import com.dornebex.albusair.scenes.common.models.DisplayableItem

data class MatchingAmcs(val requireImport: Boolean, val amcs: List<DisplayableItem>)
