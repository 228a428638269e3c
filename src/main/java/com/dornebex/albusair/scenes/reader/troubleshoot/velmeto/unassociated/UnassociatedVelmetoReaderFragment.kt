package com.dornebex.albusair.scenes.reader.troubleshoot.velmeto.unassociated

import app.reader.error.ReaderErrorFragment
import com.dornebex.albusair.R

/**
 * Body of [UnassociatedVelmetoReaderActivity]: the reader found is not associated. Its back button
 * retries through the host activity.
 */
class UnassociatedVelmetoReaderFragment : ReaderErrorFragment() {

    override fun getIllustrationRes() = R.drawable.vd_cancel_circle

    override fun getFirstTextRes() = R.string.ble_reader_unknown_reader

    override fun getBackButtonTextRes() = R.string.common_retry

    override fun navigateBack() {
        (activity as? UnassociatedVelmetoReaderActivity)?.onRetryClick()
    }
}
