/*
 * Singleton forwarding every member to AmcConvention::specialityCode, for use as a query field.
 */
package app.repository3

import com.dornebex.albusair.models.core.am.AmcConvention
import kotlin.reflect.KMutableProperty1

internal object AmcConventionSpecialityCodeProperty : KMutableProperty1<AmcConvention, Int> by AmcConvention::specialityCode
