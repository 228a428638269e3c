package sync.intro

import app.cardreader2.ValueHolder

/**
 * Base contract  for initial sync
 */
interface IntroPresenter : ValueHolder<IntroView> {

    /**
     * Call setValue before start; stop and retry need start first.
     */
    fun start()

    fun stop()

    fun retry()
}
