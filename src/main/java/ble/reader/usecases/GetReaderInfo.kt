/*
 * Builds association info for the reader whose id is arg from the stored metadata list, the name
 * resolver, a fixed model string resource and the last-seen date.
 */
package ble.reader.usecases

import android.content.res.Resources
import app.ble.FenraTixAssociationInfos
import app.ids.ResourceIds
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Date

class GetReaderInfo(
    private val resources: Resources,
    private val fenraTixRepository: ReaderRepository,
    private val dateToStringMapper: Transform<Date, String>,
    private val readerNameResolver: Transform<ReaderMetadata, String>,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<String, FenraTixAssociationInfos>(dispatcher) {
    override suspend fun suspendRun(arg: String): FenraTixAssociationInfos {
        // The last-seen date is fetched even when no metadata matches, and is then discarded.
        val date = fenraTixRepository.getLastSeen(arg)
        return fenraTixRepository.getMetadataList().firstOrNull { it.id == arg }?.let { readerMetadata ->
            val infos = when (readerMetadata) {
                is ReaderMetadata.IxlerexReaderMetadata -> FenraTixAssociationInfos(
                    shortName = readerNameResolver.apply(readerMetadata),
                    serialNumber = readerMetadata.serial,
                    model = resources.getString(ResourceIds.reader_denomination),
                    associationDate = date?.let(dateToStringMapper::apply).orEmpty(),
                )
            }
            infos
        } ?: FenraTixAssociationInfos("", "", "", "")
    }
}
