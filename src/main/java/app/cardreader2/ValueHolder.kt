package app.cardreader2

/**
 * Holds the view that a presenter drives. The screen hands itself over with setValue (or by
 * assigning view) before the presenter starts.
 */
interface ValueHolder<T> {
    var view: T

    fun setValue(value: T) {
        view = value
    }

    /** Calls onValue with value when there is one, else onNull. */
    fun <V> ifNotNull(value: V?, onValue: (V) -> Unit, onNull: () -> Unit) {
        if (value != null) onValue(value) else onNull()
    }

    /** Calls onList with a non-empty list, else onEmpty. */
    fun <E> withListOrElse(list: List<E>?, onList: (List<E>) -> Unit, onEmpty: () -> Unit) {
        if (list.isNullOrEmpty()) onEmpty() else onList(list)
    }

    /** Calls onText with a non-blank text and returns it; else calls onEmpty and returns null. */
    fun withStringOrElse(text: String?, onText: (String) -> Unit, onEmpty: () -> Unit = {}): String? =
        text?.takeIf { it.isNotBlank() }?.also(onText) ?: run { onEmpty(); null }
}
