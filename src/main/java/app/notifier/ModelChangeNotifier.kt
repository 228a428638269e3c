/*
 * Lets callers report Realm model changes either by class or by instances, with a separate local
 * variant.
 */
package app.notifier

import io.realm.RealmModel
import kotlin.reflect.KClass

interface ModelChangeNotifier {
    fun notifyModelClass(arg: KClass<out RealmModel>)

    fun notifyModels(vararg arg: RealmModel?)

    fun notifyModelsLocally(vararg arg: RealmModel?)
}
