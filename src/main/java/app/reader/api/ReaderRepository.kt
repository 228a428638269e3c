/*
 * Declares storage for reader metadata together with a current-reader selection, per-reader
 * last-seen times and the latest association result, so callers can pick, persist, drop and
 * inspect readers.
 */
package app.reader.api

import com.dornebex.albusair.repositories.system.reader.AssociationResult
import java.util.Date

interface ReaderRepository {

    fun getMetadataList(): List<ReaderMetadata>

    /**
     * Returns null when no Ixlerex metadata exists for the id.
     */
    fun findIxlerexMetadata(readerId: String): ReaderMetadata.IxlerexReaderMetadata?

    fun getCurrent(): ReaderMetadata?

    fun select(readerId: String)

    fun save(metadata: ReaderMetadata)

    /**
     * The id is nullable here; what null selects is left to implementations.
     */
    fun disassociate(readerId: String?)

    fun clear()

    fun getLastSeen(readerId: String): Date?

    fun recordAssociation(result: AssociationResult)

    fun getLastAssociation(): AssociationResult?
}
