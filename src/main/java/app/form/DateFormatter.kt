package app.form

import android.text.InputFilter
import android.widget.EditText
import org.koin.core.component.KoinComponent

class DateFormatter {
    companion object : KoinComponent {
        fun attach(editText: EditText) {
            editText.hint = "__/__/____"
            // This allows 8 digits plus two slashes, plus one extra character the watcher drops on overwrite.
            editText.filters = arrayOf(InputFilter.LengthFilter(11))
            editText.addTextChangedListener(DateMaskWatcher(editText))
        }
    }

    private class DateMaskWatcher(private val editText: EditText) : SimpleTextWatcher() {

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // setText below would fire this callback again, so the watcher is detached until it
            // finishes.
            editText.removeTextChangedListener(this)

            // This is the cursor position just after the inserted characters.
            val originalCursorPos = start + count
            // Once the text reaches 11 characters, the character after the cursor is dropped so a
            // keystroke overwrites instead of growing the text.
            val sub = if (s.length >= 11 && originalCursorPos < s.length) s.removeRange(originalCursorPos, originalCursorPos + 1) else s
            var digits = sub.replace(Regex("\\D+"), "")
            if (digits.length > 8) digits = digits.slice(0..7)

            var newCursorPos = originalCursorPos

            // só insere '/' se o início da alteração estiver antes da pos 2
            if (digits.length == 2 && start < 2) {
                digits += "/"
                newCursorPos++
            } else if (digits.length > 2) {
                // insere '/' após os 2 primeiros dígitos se o tamanho total for maior que 2
                digits = digits.slice(0..1) + "/" + digits.substring(2)
                // Step past the new slash only if the cursor was beyond it and the text had no
                // slash there yet.
                if (originalCursorPos > 2 && sub.getOrNull(2) != '/') newCursorPos++
            }

            // só insere o 2º '/' se o início da alteração estiver antes da pos 5
            if (digits.length == 5 && start < 5) {
                digits += "/"
                newCursorPos++
            } else if (digits.length > 5) {
                // insere '/' após os 5 primeiros caracteres se o tamanho total for maior que 5
                digits = digits.slice(0..4) + "/" + digits.substring(5)
                if (newCursorPos > 5 && sub.getOrNull(5) != '/') newCursorPos++
            }

            editText.setText(digits)
            // Clamped because removing non-digits can leave the text shorter than the old cursor
            // position.
            editText.setSelection(newCursorPos.coerceIn(0, digits.length))
            editText.addTextChangedListener(this)
        }
    }
}
