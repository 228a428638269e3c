package app.messages

import app.data2.UserContext
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.message.LocalMessage
import com.dornebex.albusair.utils.filterByCabinetIds
import io.realm.kotlin.where

class CabinetMessageResolver(
    private val realmExecutor: RealmExecutor,
    private val userRepository: UserContext
) : MessageResolver {

    /**
     * Reads messages of the user's cabinets only. copyFromRealm detaches each one before
     * mapping, so results don't rely on the executor's realm. Query order is kept here, and
     * CompositeResolver sorts.
     */
    override fun resolve(): List<MessageResolver.Message> = realmExecutor.execute { realm ->
        userRepository.cabinets
            .map(Cabinet::id)
            .let { cabinets ->
                realm.where<LocalMessage>()
                    .filterByCabinetIds(cabinets)
                    .findAll()
            }
            .let { messages ->
                messages.map { message -> realm.copyFromRealm(message) }
            }
            .map { message ->
                MessageResolver.Message(
                    id = message.id,
                    date = message.date,
                    title = message.title,
                    message = message.body
                )
            }
    }
}
