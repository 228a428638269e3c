/*
 * On each activity creation, unless the activity class carries Tag or the WebView predicate
 * returns false, turns off WebView content debugging and clears the injected bridge state.
 */
package app.lifecycle

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView

import app.bridge.NativeToJsBridge
import app.bridge.StateHolder
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import com.dornebex.albusair.scenes.common.callbacks.Tag
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import predicate.Predicate

class WebViewDebugCallbacks(
    private val isWebViewInstalledPredicate: Predicate<Void?>
) : BaseLifecycleCallbacks(), KoinComponent {
    /**
     * Both fields resolve lazily through Koin, on the first qualifying onActivityCreated.
     */
    private val settings: StateHolder by inject()
    private val preferences: NativeToJsBridge by inject()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // isAnnotationPresent sees Tag only if it is retained at runtime, and the predicate is
        // given null as its input.
        if (!activity::class.java.isAnnotationPresent(Tag::class.java) && isWebViewInstalledPredicate.apply(null)) {
            WebView.setWebContentsDebuggingEnabled(false)
            settings.clearState()
            preferences.reset()
        }
    }
}
