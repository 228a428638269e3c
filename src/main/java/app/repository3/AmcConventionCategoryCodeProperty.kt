/*
 * Singleton forwarding every member to AmcConvention::categoryCode, for use as a query field.
 */
package app.repository3

import com.dornebex.albusair.models.core.am.AmcConvention
import kotlin.reflect.KMutableProperty1

internal object AmcConventionCategoryCodeProperty : KMutableProperty1<AmcConvention, Int> by AmcConvention::categoryCode
