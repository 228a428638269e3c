/*
 * Builds single-thread executors whose only worker is a RealmWorkerThread and wraps them as
 * coroutine dispatchers, so ThreadAwareRealmExecutor can recognize Realm work by thread type.
 */
package app.realm.executor

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

object RealmDispatchers {
    class RealmWorkerThread(runnable: Runnable) : Thread(runnable)

    /**
     * Each call creates a new executor and thread; nothing is cached.
     */
    fun dispatcher(): CoroutineDispatcher {
        val executor = createExecutor()
        return executor.asCoroutineDispatcher()
    }

    fun createExecutor(): ExecutorService {
        return Executors.newSingleThreadExecutor(::createThread)
    }

    private fun createThread(runnable: Runnable) = RealmWorkerThread(runnable)
}
