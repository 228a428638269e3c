package com.dornebex.albusair

import app.config.Environment
import app.realm.migration.RealmExecutor
import app.session.Session
import app.session.SessionRepository
import app.session2.PinLockStore
import app.settings.AppPreferences
import app.sync.store.SyncTimeStampRepository
import app.sync.store.SyncTimeStampRepository.SyncDateWindow
import app.sync5.SyncReporter.SyncEntity
import auth.store.CredentialStore
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.User
import org.koin.core.context.GlobalContext
import server.AppServer

/**
 * Signs a nurse with one practice in, storing what a successful login stores (app.login.LoginUser: the user and her practice in
 * Realm, the tokens, the session) through the app's own stores. [secured]: the first-run security setup is done (terms accepted,
 * PIN "1234", fingerprint declined). The practice's first sync has run. With [secured], the launcher shows the tabs.
 */
fun openSession(
    secured: Boolean = true,
    editUser: User.() -> Unit = {},
    editCabinet: Cabinet.() -> Unit = {},
): Session {
    val koin = GlobalContext.get()
    val cabinet = Cabinet().apply { id = "cabinet-1"; name = "Cabinet Test"; isEnabled = true }.apply(editCabinet)
    val user = User().apply { id = "user-1"; email = "nurse@example.org"; name = "Martin"; firstName = "Claire" }.apply(editUser)
    koin.get<RealmExecutor>().execute { realm ->
        realm.executeTransaction {
            user.cabinets.add(realm.copyToRealmOrUpdate(cabinet))
            realm.copyToRealmOrUpdate(user)
        }
    }
    koin.get<CredentialStore>().saveTokens(token = "token", refreshToken = "refresh")
    val session = Session(userId = user.id, email = user.email, tokenExpires = "2099-01-01T00:00:00Z")
    koin.get<SessionRepository>().saveSession(session)
    if (secured) koin.get<PinLockStore>().apply { setCguAccepted(true); setPinCode("1234"); setFingerprintActivated(false) }
    koin.get<SyncTimeStampRepository>()
        .saveTimeStampData(cabinet.id, SyncEntity.CORE, SyncDateWindow("1", null), "2026-01-01T00:00:00Z")
    return session
}

/** The app's server stand-in, one for the test JVM (the app builds its HTTP client, with the address, once a process). Its nurses:
 * nurse@example.org / secret, and expired@example.org / Ancien2025 (whose password the update test changes); their trials are over,
 * so a test past the launcher's trial check begins with [openSession]. */
val appServer: AppServer by lazy {
    AppServer(0, listOf("nurse@example.org" to "secret", "expired@example.org" to "Ancien2025")).apply { start() }
}

/** Points the app's own host setting at [appServer] (the host chooser's LOCAL entry). */
fun useAppServer() = GlobalContext.get().get<AppPreferences>().run {
    setHost(Environment.LOCAL)
    setDomain("localhost:${appServer.port}")
}
