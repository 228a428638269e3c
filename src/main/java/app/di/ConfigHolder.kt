package app.di

import app.config.Config
import app.config.DefaultConfig

object ConfigHolder {
    /**
     * Every read returns the one DefaultConfig, created on first access.
     */
    val config: Config
        get() = configImpl
    private val configImpl by lazy { DefaultConfig() }
}
