/*
 * Is a list type whose entries pair a data value with optional UserTarget targeting.
 */
package com.dornebex.albusair.repositories.system.remoteconfig

import java.util.ArrayList

class TargetGroups<E> : ArrayList<TargetGroups.GroupEntry<E>>() {
    data class GroupEntry<F>(
        val data: F,
        val targeting: UserTarget?
    )
}
