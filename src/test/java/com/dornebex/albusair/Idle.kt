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
