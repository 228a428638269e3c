package app.notifier

import io.realm.RealmModel
import kotlin.reflect.KClass

/**
 * A composite notifier that delegates to a list of notifiers.
 */
class CompositeChangeNotifier constructor(private val notifiers: List<ModelChangeNotifier>) : ModelChangeNotifier {

    /**
     * Builds composite notifier
     * @property notifiers the target list of notifiers
     */
    constructor(vararg notifiers: ModelChangeNotifier) : this(notifiers.toList())

    /**
     * Notifiers are called in list order; an exception thrown by one stops the remaining notifiers
     * from being called for that change.
     */
    override fun notifyModelClass(arg: KClass<out RealmModel>) = notifiers.forEach {
        it.notifyModelClass(arg)
    }

    override fun notifyModels(vararg arg: RealmModel?) = notifiers.forEach {
        it.notifyModels(*arg)
    }

    override fun notifyModelsLocally(vararg arg: RealmModel?) = notifiers.forEach {
        it.notifyModelsLocally(*arg)
    }
}
