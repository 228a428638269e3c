/*
 * Renders a throwable and its cause chain as Android's stack-trace text.
 */
package error.messages

import android.util.Log
import app.mapping.api.Transform

class StackTraceConverter : Transform<Throwable, String> {
    override fun apply(input: Throwable): String {
        return Log.getStackTraceString(input)
    }
}
