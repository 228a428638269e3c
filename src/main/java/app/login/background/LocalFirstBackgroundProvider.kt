package app.login.background

import app.common.provider.Provider
import app.sync3.PullSeasonBackgroundAction

class LocalFirstBackgroundProvider(private val innerProvider: Provider<String>) : Provider<String> {

    override fun get(): String {

        // A downloaded season background wins whenever its file exists. Otherwise the inner
        // provider answers.
        return if (PullSeasonBackgroundAction.backgroundFile.exists()) {
            "file://${PullSeasonBackgroundAction.backgroundFile.absolutePath}"
        } else {
            innerProvider.get()
        }
    }
}
