package app.fingerprint

/**
 * The view side: exposes its presenter and the proceed call.
 */
interface FingerprintView {

    val fingerprintPresenter: FingerprintPresenter

    fun proceed()
}
