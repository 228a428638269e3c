package com.dornebex.albusair

import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until [done] holds (the app's use cases run on background dispatchers and answer on the main one), 30 s at most (a loaded machine runs the background work late). */
fun idleUntil(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 30_000
    do {
        ShadowLooper.idleMainLooper()
        if (done()) return
        Thread.sleep(20)
    } while (System.currentTimeMillis() < until)
    ShadowLooper.idleMainLooper()
}

/** Empties the app's Realm (its in-memory stand-in keeps its objects from one test to the next in a JVM). */
fun clearRealm() = org.koin.core.context.GlobalContext.get().get<app.realm.migration.RealmExecutor>().execute { realm ->
    realm.executeTransaction { it.deleteAll() }
}

/**
 * Runs the main looper until the app's background coroutines all wait for work, on two checks in a row: a user's next tap
 * comes once the screen has settled, and a tap made while the screen's own first saves still run races them (each save loads
 * the draft and writes it back whole, so the later write drops the other's change).
 */
fun idleUntilSettled() {
    var settledBefore = false
    idleUntil {
        val settled = Thread.getAllStackTraces().filterKeys { it.name.startsWith("DefaultDispatcher-worker") }.values
            .all { stack -> stack.any { it.className.endsWith("CoroutineScheduler\$Worker") && it.methodName == "park" } }
        (settled && settledBefore).also { settledBefore = settled }
    }
}
