/*
 * Builds an asset URL for a bundled login background, picking one of the two listed image files at
 * random on each call.
 */
package app.login.background

import app.common.provider.Provider
import kotlin.random.Random

class DefaultLoginBackgroundProvider : Provider<String> {

    override fun get() = "file:///android_asset/background/${pickBackgroundFileName()}"
    private fun pickBackgroundFileName() = BACKGROUND_FILES.random(Random.Default)

    companion object {
        private val BACKGROUND_FILES = listOf(
                "background_login.webp",
                "background_login_alt.webp"
        )
    }
}
