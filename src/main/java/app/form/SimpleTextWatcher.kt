/*
 * A TextWatcher whose callbacks do nothing, so subclasses override only the ones they need.
 */
package app.form

import android.text.Editable
import android.text.TextWatcher

open class SimpleTextWatcher : TextWatcher {

    companion object {
        /**
         * The callback gets the whole current text as a String on each onTextChanged call, which
         * comes before afterTextChanged.
         */
        fun ofTextChanged(onTextChanged: (String) -> Unit): SimpleTextWatcher {
            return CallbackTextWatcher(onTextChanged)
        }

        private class CallbackTextWatcher(
            val callback: (String) -> Unit
        ) : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) { callback(s.toString()) }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable) = Unit

}
