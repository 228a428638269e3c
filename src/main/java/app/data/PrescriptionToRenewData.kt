/*
 * Holds the prescriptions to renew as id pairs plus toValidateCount, and is typed as a
 * SyncResponse.
 */
package app.data

import com.dornebex.albusair.sync.io.network.models.SyncResponse

data class PrescriptionToRenewData(
    val prescriptionInfoToRenew: List<PrescriptionIdWithHpExecuteIds>,
    val toValidateCount: Int,
): SyncResponse()
