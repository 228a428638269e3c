package app.realm.executor

import android.os.Looper
import io.realm.Realm
import kotlin.reflect.KMutableProperty0
import app.realm.migration.RealmExecutor

/**
 * Thread-aware [RealmExecutor].
 * It keeps one realm for the UI thread and one for the [RealmDispatchers.RealmWorkerThread];
 * calls from any other thread go to the inner executor.
 */
class ThreadAwareRealmExecutor(
    private val innerExecutor: RealmExecutor
) : RealmExecutor {
    private var uiRealm: Realm? = null
    private var backgroundRealm: Realm? = null

    override fun <E> execute(block: (Realm) -> E): E {
        return when {
            // The main looper is checked first, so the UI thread always gets uiRealm.
            Looper.myLooper() == Looper.getMainLooper() ->
                withRealm(block, this::uiRealm)
            Thread.currentThread() is RealmDispatchers.RealmWorkerThread ->
                withRealm(block, this::backgroundRealm)
            else -> innerExecutor.execute(block)
        }
    }

    /**
     * The stored realm is reused on later calls from the same thread and is never closed here.
     */
    private fun <E> withRealm(block: (Realm) -> E, field: KMutableProperty0<Realm?>): E {
        val realm = field.get()?.also {
            if (!it.N()) {
                it.O()
            }
        } ?: Realm.getDefaultInstance().also {
            field.set(it)
        }

        // The block runs without opening or closing an instance of its own.
        return block(realm)
    }
}
