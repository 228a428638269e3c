/*
 * Runs an inner action on the given context between opening and closing the realm holder, and
 * aborts the realm if either the action or the close throws.
 */
package app.sync.action

import holders.RealmHolder
import app.sync5.SuspendableAction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class TransactionWrappingSyncAction(
  private val context: CoroutineContext,
  private val innerAction: SuspendableAction,
  private val realmHolder: RealmHolder
) : SuspendableAction {
  override suspend fun execute() {
    withContext(context) {
      realmHolder.openRealm()
      try {
        innerAction.execute()
      } catch (e: Throwable) {
        realmHolder.abortRealm()
        throw e
      }
      // The close is attempted only after the inner action succeeds, and any exception is rethrown
      // once the abort has run.
      try {
        realmHolder.closeRealm()
      } catch (e: Throwable) {
        realmHolder.abortRealm()
        throw e
      }
    }
  }
}
