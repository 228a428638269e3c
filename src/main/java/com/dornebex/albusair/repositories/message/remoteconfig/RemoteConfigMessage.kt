/*
 * Holds one message record whose fields are all nullable, so absent values stay null; isRead,
 * preview and beta are var and can change after construction, while the rest are fixed.
 */
package com.dornebex.albusair.repositories.message.remoteconfig

data class RemoteConfigMessage(
    val id: String?,
    val title: String?,
    val message: String?,
    val date: String?,
    val type: MessageType?,
    val permanent: Boolean?,
    var isRead: Boolean?,
    var preview: Boolean?,
    var beta: Boolean?,
    val targets: List<MessageTarget>?,
    val userSpeciality: List<MessageUserSpeciality>?,
    val userType: List<MessageUserType>?
)
