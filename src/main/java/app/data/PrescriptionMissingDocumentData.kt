/*
 * Holds prescription id pairs plus a toValidateCount, and can be used wherever a SyncResponse is
 * expected.
 */
package app.data

import com.dornebex.albusair.sync.io.network.models.SyncResponse

data class PrescriptionMissingDocumentData(
    val prescriptionInfoMissingDocument: List<PrescriptionIdWithHpExecuteIds>,
    val toValidateCount: Int,
): SyncResponse()
