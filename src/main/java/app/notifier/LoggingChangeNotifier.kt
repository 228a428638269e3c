/*
 * Writes one log line per change, tagged global, remote or local, that lists the simple names of
 * the affected model classes.
 */
package app.notifier

import logging.Logger
import io.realm.RealmModel
import kotlin.reflect.KClass

/**
 * A change notifier that simply logs something
 */
class LoggingChangeNotifier : ModelChangeNotifier {

    private fun log(type: String, arg: List<String>) {
        Logger.log("Got $type change ${arg.joinToString(prefix = "(",  postfix = ")")}")
    }

    /**
     * Drops null models and repeats of a class, so three objects of two classes log two names
     * inside parentheses.
     */
    private fun toModelNames(arg: Array<out RealmModel?>)= arg.filterNotNull().map { it.javaClass.kotlin }.distinct().map { it.java.simpleName }

    override fun notifyModelClass(arg: KClass<out RealmModel>) = log("global", arg.java.simpleName.let { listOf(it) })

    override fun notifyModels(vararg arg: RealmModel?) = log("remote", toModelNames(arg))

    override fun notifyModelsLocally(vararg arg: RealmModel?) = log("local", toModelNames(arg))
}
