package app.services

import app.realm.executor.RealmDispatchers
import wp.E0_2
import wp.G_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Each service is read once, when this object is first accessed.
 */
public object AppServices {
    public val primaryService: E0_2 = Dispatchers.Main
    public val secondaryService: G_2 = Dispatchers.IO
    public val tertiaryService: CoroutineDispatcher = RealmDispatchers.dispatcher()
}
