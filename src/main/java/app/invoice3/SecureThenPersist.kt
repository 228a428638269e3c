/*
 * Runs a securing use case and persists what it returns. Only a Success with code 0 writes the
 * returned SecuredFseDre records to Realm in one transaction and then broadcasts a package intent
 * that invoices to secure changed. A success with any other code is reported with that code, but
 * nothing is stored or broadcast. Failed and Pending pass through. The companion extension wraps
 * any such use case, taking Context and RealmExecutor from Koin.
 */
package app.invoice3

import android.content.Context
import android.content.res.Resources
import app.ble.api.CallResult
import app.media.SuspendingUseCase
import app.media.UseCase
import app.realm.migration.RealmExecutor
import app.services.AppServices
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.invoices.SecuredFseDre
import com.dornebex.albusair.scenes.reader.process.models.InvoiceCandidate
import com.dornebex.albusair.utils.ReceiverFactory
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.component.KoinComponent

class SecureThenPersist(
  private val context: Context,
  private val realmExecutor: RealmExecutor,
  private val secureWithReader: UseCase<InvoiceCandidate, CallResult<List<SecuredFseDre>>?>,
  dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<InvoiceCandidate, CallResult<Unit>>(dispatcher) {

  override suspend fun suspendRun(arg: InvoiceCandidate): CallResult<Unit> {
    // A null result, such as when no invoice matches, becomes Failed with
    // Resources.NotFoundException and code 0, the same code as full success, so callers must check
    // the result type rather than the code alone.
    return when (val result = secureWithReader.run(arg) ?: return CallResult.Failed(
      CallResult.Failure.Thrown(Resources.NotFoundException()),
      0)) {
      is CallResult.Success -> when (result.code) {
        // Only a fully successful securing is stored and announced
        0 -> {
          realmExecutor.execute { realm ->
            realm.executeTransaction { _ ->
              result.data.forEach {
                // Each record is touched first, then written with copyToRealmOrUpdate, so a record
                // with an existing primary key is overwritten instead of duplicated.
                SyncModel.touch(it)
                realm.copyToRealmOrUpdate(it)
              }
            }
          }
          context.sendBroadcast(
            ReceiverFactory
              .createPackageIntent("com.dornebex.albusair.ACTION_INVOICES_TO_SECURE_CHANGED")
          )
          CallResult.Success(Unit, 0)
        }
        else -> CallResult.Success(
          result.data.let { Unit },
          result.code
        )
      }
      is CallResult.Failed -> CallResult.Failed(result.failure, result.code)
      is CallResult.Pending -> CallResult.Pending()
    }
  }

  companion object : KoinComponent {
    /**
     * The two Koin lookups resolve the Context and the RealmExecutor by type, in constructor
     * order. The receiver becomes the wrapped securing use case.
     */
    fun UseCase<InvoiceCandidate, CallResult<List<SecuredFseDre>>?>.create() =
      SecureThenPersist(
        getKoin().get(),
        getKoin().get(),
        this,
        AppServices.secondaryService,
      )
  }
}
