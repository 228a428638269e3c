/*
 * Carries the prescription to renew and optional new start dates keyed by treatment, empty by
 * default.
 */
package billing

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date

data class RenewParameters(val prescriptionId: CabinetObjIdentifier, val treatmentsNewBeginDates: Map<CabinetObjIdentifier, Date> = emptyMap())
