/*
 * Short names in this package for two directions classes and one arguments class.
 */
package timepicker

typealias BsiDirections = bsinav.BsiDirections
typealias HourDirections = hournav.HourDirections
typealias FeatureStateDecider = com.dornebex.albusair.scenes.prescription.edit.treatment.care.add.hour.SelectHourWithSuggestionsFragmentArgs
