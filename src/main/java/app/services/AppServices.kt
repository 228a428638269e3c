/*
 * Gives app-wide access to three coroutine dispatchers: the main dispatcher, the IO dispatcher and
 * the one returned by RealmDispatchers.dispatcher(), each read once when the object initializes.
 */
package app.services

import app.realm.executor.RealmDispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher

public object AppServices {
    public val primaryService: MainCoroutineDispatcher = Dispatchers.Main
    public val secondaryService: CoroutineDispatcher = Dispatchers.IO
    public val tertiaryService: CoroutineDispatcher = RealmDispatchers.dispatcher()
}
