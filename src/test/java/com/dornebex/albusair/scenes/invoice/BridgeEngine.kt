package com.dornebex.albusair.scenes.invoice

import android.content.Intent
import app.bridge.StateHolder
import billing.WebViewController
import com.dornebex.albusair.idleUntil
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import webview.WebViewControllerImpl

/**
 * What the billing engine does to open a bridge screen: it posts ShowUi(view, data) to the app's receiver with the id its answer
 * will carry. Returns the intent the app started for it.
 */
fun engineShowsUi(view: String, data: JsonElement, callbackId: String = "engine-1"): Intent =
    enginePosts("ShowUi", JsonObject().apply { addProperty("view", view); add("data", data) }, callbackId)

/** The engine posts [message] (ShowUi, AlertOpen ...) to the app's receiver. Returns the intent the app started for it. */
fun enginePosts(message: String, request: JsonElement, callbackId: String = "engine-1"): Intent {
    GlobalContext.get().get<StateHolder>().postMessage(message, request.toString(), callbackId)
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var started: Intent? = null
    idleUntil { started = app.nextStartedActivity; started != null }
    return started!!
}

/** The app's answer to the engine's request [callbackId], as the engine receives it (JSON text), once it came. */
fun engineAnswer(callbackId: String = "engine-1"): String? {
    val engine = GlobalContext.get().get<WebViewController>() as WebViewControllerImpl
    idleUntil { engine.answers[callbackId] != null }
    return engine.answers[callbackId]
}
