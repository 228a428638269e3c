/*
 * Wraps a ReaderRepository so that every clear, save or select is followed by a package broadcast
 * saying reader associations changed. Reads go straight to the inner repository.
 */
package app.reader.association

import android.content.Context
import com.dornebex.albusair.utils.ReceiverFactory
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository

class BroadcastingReaderRepository(
    private val innerRepository: ReaderRepository,
    private val context: Context
) : ReaderRepository by innerRepository {
    override fun clear() {
        runAndNotify {
            innerRepository.clear()
        }
    }

    override fun save(metadata: ReaderMetadata) {
        runAndNotify {
            innerRepository.save(metadata)
        }
    }

    override fun select(readerId: String) {
        runAndNotify {
            innerRepository.select(readerId)
        }
    }

    /**
     * The broadcast is sent only after the block returns normally; if the inner call throws, the
     * exception propagates and nothing is broadcast.
     */
    private fun <E> runAndNotify(block: () -> E): E {
        val result = block()
        context.sendBroadcast(
            ReceiverFactory.createPackageIntent("com.dornebex.albusair.ACTION_CARD_READER_ASSOCIATIONS_CHANGED")
        )
        return result
    }
}
