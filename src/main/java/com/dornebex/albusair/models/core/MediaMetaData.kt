package com.dornebex.albusair.models.core

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.Locale
import io.realm.MediaMetaDataRealmProxyInterface

/**
 * A [CabinetModel] to store the [aIFieldsExploitedCount], [aISuccessRate], [userFieldsModifiedCount], [appVersion] and other data
 * about the usage of the AI predictions. Aside of this, there are fields
 * to link prescriptions, voice messages, user-stamps and audit-level data.
 * @property [aIFieldsExploitedCount] indicates how many AI-predicted fields the user has leveraged.
 * @property [aISuccessRate] indicates the success rate of the AI predictions.
 * @property [userFieldsModifiedCount] indicates how many fields the user has manually adjusted.
 * @property [prescriptionId] the Id of the associated prescription.
 * @property [userStamp] the user-identifier value.
 * @property [voiceMessageId] the Id of the associated voice message.
 * @property [appVersion] the app version.
 * @property [platformVersion] the OS version.
 * @property [oSType] the OS type of the mobile device.
 * @property [aIData] the [AIData] model.
 * @property [aIUserData] the [AIUserData] model.
 */
open class MediaMetaData : CabinetModel, SyncModel, MediaMetaDataRealmProxyInterface
{
    var documentId: String = ""
    var aIFieldsExploitedCount: Int = 0
    var aISuccessRate: Double = 0.0
    var userFieldsModifiedCount: Int = 0
    var prescriptionId: String = ""
    var voiceMessageId: String = ""
    var appVersion: String = ""
    var platformVersion: String = ""
    var oSType: String = ""
    var aIData: AIData? = null
    var aIUserData: AIUserData? = null

    // Setting the cabinet id stores it lower-cased and recomputes the primary key.
    override var cabinetId: String = ""
        set(value) {
            // Locale.ROOT keeps the lower-casing the same on every device, so a locale such as
            // Turkish cannot turn "I" into a dotless "ı".
            field = value .lowercase( Locale.ROOT )
            // The key also uses the id already stored, so whichever of id or cabinetId is set last
            // produces the final pk; a null result leaves pk empty.
            pk = CabinetFusion.composeKey( id, value ) ?: ""
        }

    // Setting the id stores it lower-cased and recomputes the primary key.
    override var id: String = ""
        set(value) {
            field = value.lowercase( Locale.ROOT )
            pk = CabinetFusion.composeKey( value, cabinetId ) ?: ""
        }

    // The id and cabinetId setters overwrite this, so a value assigned here lasts only until
    // either of them changes.
    @PrimaryKey override var pk: String = ""
    override var lastLocalUpdate: Date? = null
    override var mobileRevision: Int = 0
    override var timeStamp: Date? = null
    override var userStamp: String = ""
    override var rejectCount: Int = 0
    override var lastRejectDate: Date? = null
    override var lastRejectCause: String? = null
    override var lastRejectKind: Int? = null
    override var dataDiff: String? = null
    override var timeStampDatas: String? = null
    override var isDeleted: Boolean = false
}
