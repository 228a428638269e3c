/*
 * Implements ReaderRepository by forwarding each method to whatever repository the factory returns
 * at that moment. Constructing it never invokes the factory, and no resolved instance is kept
 * between calls.
 */
package app.reader.association

import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import com.dornebex.albusair.repositories.system.reader.AssociationResult
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Date

// Resolves the backing repository on every call.
class LazyReaderRepository(
  private val factory: () -> ReaderRepository = DefaultRepositoryFactory,
) : ReaderRepository {

  override fun clear() {
    factory().clear()
  }

  override fun disassociate(readerId: String?) {
    factory().disassociate(readerId)
  }

  override fun findIxlerexMetadata(readerId: String): ReaderMetadata.IxlerexReaderMetadata? =
    factory().findIxlerexMetadata(readerId)

  /**
   * Each call invokes the factory again, so getCurrent followed by save can reach two different
   * instances if the factory's result changes in between.
   */
  override fun getCurrent(): ReaderMetadata? = factory().getCurrent()

  override fun getLastAssociation(): AssociationResult? = factory().getLastAssociation()

  override fun getLastSeen(readerId: String): Date? = factory().getLastSeen(readerId)

  override fun getMetadataList(): List<ReaderMetadata> = factory().getMetadataList()

  override fun recordAssociation(result: AssociationResult) {
    factory().recordAssociation(result)
  }

  override fun save(metadata: ReaderMetadata) {
    factory().save(metadata)
  }

  override fun select(readerId: String) {
    factory().select(readerId)
  }

  /**
   * The default factory asks Koin for a ReaderRepository on every invocation. The companion is a
   * KoinComponent so get() can resolve from the global Koin context.
   */
  private companion object : KoinComponent {
    val DefaultRepositoryFactory: () -> ReaderRepository = {
      get()
    }
  }
}
