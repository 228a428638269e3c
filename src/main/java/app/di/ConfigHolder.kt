package app.di

import delay.Delayer
import delay.MainThreadDelayer

object ConfigHolder {
    /**
     * Every read returns the one MainThreadDelayer, created on first access.
     */
    val config: Delayer
        get() = configImpl
    private val configImpl by lazy { MainThreadDelayer() }
}
