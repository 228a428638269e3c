@file:JvmName("CoroutineScopeHolder")

package app.text.span

import wp.G_2
import kotlinx.coroutines.Dispatchers

/**
 * Created once when the file loads, and shared by every reader.
 */
val scope: G_2 = Dispatchers.Main
