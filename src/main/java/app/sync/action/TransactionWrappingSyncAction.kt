package app.sync.action

import app.sync.holder.RealmHolder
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
      realmHolder.begin()
      try {
        innerAction.execute()
      } catch (e: Throwable) {
        realmHolder.rollback()
        throw e
      }
      // A failed commit is also rolled back, and the original exception is rethrown, so callers
      // still see the failure.
      try {
        realmHolder.commit()
      } catch (e: Throwable) {
        realmHolder.rollback()
        throw e
      }
    }
  }
}
