/*
 * Contract for fingerprint skip or success, plus start and stop calls.
 */
package app.fingerprint

import app.cardreader2.ValueHolder

interface FingerprintPresenter : ValueHolder<FingerprintView> {

    fun onFingerprintAuthenticationSkip()

    fun start()

    fun stop()

    fun onFingerprintAuthenticationSucceed()
}
