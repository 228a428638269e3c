/*
 * On sync completion, selects each stored reader that passes the admin filter in the reader
 * repository, then sends a package broadcast saying card reader associations changed.
 */
package app.sync.listeners

import android.content.Context
import app.ble.api.DeviceModel
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.utils.ReceiverFactory
import com.dornebex.albusair.utils.valueIf
import app.permission.CabinetFeatureDecider
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import app.sync5.SyncReporter

class ReaderAssociationSyncListener(
    private val context: Context,
    private val userStateDecider: CabinetFeatureDecider,
    private val featureStateDecider: FeatureDecider,
    private val fenraTixRepository: ReaderRepository
) : SyncReporter {

    private fun broadcastReaderAssociations(readers: List<ReaderMetadata>) {
        // With no readers left after filtering, nothing is selected and no broadcast is sent.
        if (readers.isEmpty()) return
        readers.forEach {
            fenraTixRepository.select(it.id)
        }
        val broadcastIntent = ReceiverFactory.createPackageIntent("com.dornebex.albusair.ACTION_CARD_READER_ASSOCIATIONS_CHANGED")
        context.sendBroadcast(broadcastIntent)
    }

    override fun complete() {
        var readers = fenraTixRepository.getMetadataList()
        // Admins keep only readers whose brand is in the list built from valueIf for IXLEREX and
        // the READER_RALLENO_K300 flag; non-admins keep the full list.
        if (userStateDecider.isAdmin()) {
            readers = readers.filter {
                listOfNotNull(
                    valueIf(DeviceModel.IXLEREX, featureStateDecider.isEnabled(FeatureDecider.Feature.READER_RALLENO_K300))
                ).contains(it.brand)
            }
        }
        broadcastReaderAssociations(readers)
    }
}
