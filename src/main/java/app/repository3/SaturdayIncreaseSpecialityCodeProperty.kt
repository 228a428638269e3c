package app.repository3

import com.dornebex.albusair.models.prescriptions.SpecialitySaturdayIncrease

/**
 * Fits the property half of SaturdayIncreaseQuery's specialityCodes pair.
 */
internal val SaturdayIncreaseSpecialityCodeProperty = SpecialitySaturdayIncrease::specialityCode
