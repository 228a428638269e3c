package app.fingerprint

interface FingerprintView {

    /**
     * Invoked after the fingerprint choice is recorded, whether it succeeded or was skipped.
     */
    fun proceed()
}
