@file:JvmName("CoroutineScopeHolder")

package app.text.span

import wp.G_2
import wp.X_2

/**
 * Created once when the file loads, and shared by every reader.
 */
val scope: G_2 = X_2.c()
