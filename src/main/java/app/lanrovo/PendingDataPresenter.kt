/*
 * Contract the pending-data dialog drives: it supplies the state, forwards retry and confirm, and
 * brackets the work with start and stop.
 */
package app.lanrovo

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.home.lanroVo.models.PendingDataState

interface PendingDataPresenter : ValueHolder<PendingDataView> {
    fun showPendingData(state: PendingDataState)

    fun retry()

    fun confirm()

    fun start()

    fun stop()
}
