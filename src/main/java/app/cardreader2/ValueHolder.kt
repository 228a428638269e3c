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
}
