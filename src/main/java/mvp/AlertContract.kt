package mvp

/** A presenter that its view attaches itself to before starting it. */
interface AlertContract<V> {

    fun attachView(view: V)
}
