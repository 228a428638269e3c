/*
 * Returns the data of the first remote-config group that applies to the user, or null when no
 * group does. The test for whether a user is targeted comes in as a predicate, and create supplies
 * UserTargetFilter from Koin.
 */
package app.remoteconfig

import app.mapping.api.Transform
import app.user.targeting.UserTargetFilter
import com.dornebex.albusair.repositories.system.remoteconfig.TargetGroups
import com.dornebex.albusair.repositories.system.remoteconfig.UserTarget
import org.koin.core.component.KoinComponent
import predicate.Predicate

class TargetedGroupSelector<E>(
    private val isUserTargetedPredicate: Predicate<UserTarget>
) : Transform<TargetGroups<E>, E?> {

    // Data of the first group that has no targeting or whose targeting matches the user
    override fun apply(arg: TargetGroups<E>): E? = arg.find { entry ->
        entry.targeting == null || isUserTargetedPredicate.apply(entry.targeting)
    }?.data

    companion object : KoinComponent {

        /**
         * Looks up UserTargetFilter in Koin on every call, so it must be registered first, and the
         * selector keeps that instance.
         */
        fun <E> create(): TargetedGroupSelector<E> = TargetedGroupSelector(
            isUserTargetedPredicate = getKoin().get<UserTargetFilter>()
        )
    }
}
