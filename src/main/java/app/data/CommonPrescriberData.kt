/*
 * Wraps a nullable list of CommonPrescriber records as a SyncResponse.
 */
package app.data

import com.dornebex.albusair.models.core.CommonPrescriber
import com.dornebex.albusair.sync.io.network.models.SyncResponse

data class CommonPrescriberData(
    val melvevan: List<CommonPrescriber>?,
) : SyncResponse()
