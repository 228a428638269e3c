/*
 * Maps a nullable integer code to one of two management modes; null or any code but 1 yields
 * ROUTING_OCT.
 */
package com.dornebex.albusair.models.enums.oct

enum class OctManagementMode(val rawValue: Int) {
    ROUTING_OCT(0),
    ARL_DEPOSIT(1);

    companion object {
        fun from(candidate: Int?) = entries.firstOrNull { it.rawValue == candidate } ?: ROUTING_OCT
    }
}
