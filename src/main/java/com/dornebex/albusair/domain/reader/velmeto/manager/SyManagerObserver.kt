package com.dornebex.albusair.domain.reader.velmeto.manager

import com.velmeto.sylibrary.SYManager
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet

/** The SDK manager's listener: hands each reader found and each request for the reader's serial on to the listeners added. */
class SyManagerObserver : SYManager.SYManagerListener {

    interface Listener {
        fun onDeviceFound(name: String, address: String) {}

        /** The reader asks for its serial: the handler takes it (the SDK's thread waits until then). */
        fun onSerialCompletionRequested(handler: SYManager.SYSerialCompletionHandler) {}
    }

    private val listeners = CopyOnWriteArraySet<Listener>()

    fun addListener(listener: Listener?) {
        listener?.let(listeners::add)
    }

    fun removeListener(listener: Listener?) {
        listeners.remove(listener)
    }

    override fun onSearchStart() {}

    override fun onSearchStop() {}

    override fun onDeviceFound(name: String?, address: String, uuid: UUID?) {
        listeners.forEach { it.onDeviceFound(name.orEmpty(), address) }
    }

    override fun onAskSerial(handler: SYManager.SYSerialCompletionHandler) {
        listeners.forEach { it.onSerialCompletionRequested(handler) }
    }
}
