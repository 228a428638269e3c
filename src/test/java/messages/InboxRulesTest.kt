package messages

import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.message.LocalMessage
import com.dornebex.albusair.openSession
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.GregorianCalendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** What the messages inbox lists: the practices' own messages and the publisher's, newest first. */
@RunWith(RobolectricTestRunner::class)
class InboxRulesTest {

    @Before
    fun setUp() {
        openSession()
    }

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("messages" to ""))
        stopKoin()
    }

    private fun listed(prefix: String) = GlobalContext.get().get<LoadMessagesUseCase>().loadMessages(null).map { it.messageId }.filter { it.startsWith(prefix) }

    private fun published(vararg messages: String) =
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("messages" to messages.joinToString(",", "[", "]") { """[{"data":$it,"targeting":null}]""" }))

    @Test
    fun theUsersPracticesMessagesAreListedNewestFirst() {
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(LocalMessage().apply { id = "inbox-old"; cabinetId = "cabinet-1"; title = "Facture rejetée"; date = GregorianCalendar(2026, 0, 5).time })
                it.copyToRealmOrUpdate(LocalMessage().apply { id = "inbox-new"; cabinetId = "cabinet-1"; title = "Rendez-vous supprimé"; date = GregorianCalendar(2026, 2, 5).time })
                it.copyToRealmOrUpdate(LocalMessage().apply { id = "inbox-elsewhere"; cabinetId = "cabinet-other"; title = "Autre cabinet"; date = GregorianCalendar(2026, 1, 5).time })
            }
        }

        assertEquals(listOf("inbox-new", "inbox-old"), listed("inbox-"))
    }

    @Test
    fun thePublishersMessagesOutBeforeInstallationAreHiddenUnlessPermanent() {
        published(
            """{"id":"publisher-news","title":"Nouveautés","message":"La version 5 est là","date":"2026-02-01T09:00:00"}""",
            """{"id":"publisher-cgu","title":"Conditions","message":"Nos conditions changent","date":"2026-01-01T09:00:00","permanent":true}""",
        )
        assertEquals(listOf("publisher-cgu"), listed("publisher-"))

        published(
            """{"id":"publisher-news","title":"Nouveautés","message":"La version 5 est là","date":"2026-02-01T09:00:00"}""",
            """{"id":"publisher-cgu","title":"Conditions","message":"Nos conditions changent","date":"2026-01-01T09:00:00","permanent":true}""",
            """{"id":"publisher-later","title":"Maintenance","message":"Serveur arrêté dimanche","date":"2026-03-01T09:00:00"}""",
        )
        assertEquals(listOf("publisher-later", "publisher-cgu"), listed("publisher-"))
    }
}
