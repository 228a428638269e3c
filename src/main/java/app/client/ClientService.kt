package app.client

import app.retention.CloudRetentionPrefs

/** Decides from the user's answer to the cloud settings message whether the cloud is used. */
interface ClientService {
    fun shouldShowCloudMessage(): Boolean
    fun isCloudEnabled(): Boolean
}

class ClientImpl(private val cloudRetentionPrefs: CloudRetentionPrefs) : ClientService {
    /** The message stays until the user has answered it. */
    override fun shouldShowCloudMessage(): Boolean = !cloudRetentionPrefs.isSettingsCloudMessageShown()

    /** The cloud is used once the user has accepted the cloud settings message. */
    override fun isCloudEnabled(): Boolean = cloudRetentionPrefs.isSettingsCloudMessageShown()
}
