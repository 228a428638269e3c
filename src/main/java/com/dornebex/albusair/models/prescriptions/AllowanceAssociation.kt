/*
 * Stores, as a Realm object carrying the CabinetModel fields, a link between an allowance code and
 * a string of support codes, kept per cabinet. Assigning id or cabinetId lowercases the stored
 * value and rebuilds the primary key pk from both.
 */
package com.dornebex.albusair.models.prescriptions

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.AllowanceAssociationRealmProxyInterface

/**
 *  Associa uma prestação a códigos de suporte.
 */

@Suppress("MemberVisibilityCanBePrivate")
open class AllowanceAssociation : CabinetModel, AllowanceAssociationRealmProxyInterface
{
    /** Chave composta a partir de id e cabinetId.  */
    @PrimaryKey override var pk: String = ""

    override var id: String = ""
        set(id_) {
            field = id_.lowercase()

            // If composeKey returns null, pk falls back to an empty string.
            pk = CabinetFusion.composeKey(id_, cabinetId)?: ""
        }

    override var cabinetId: String = ""
        set(cabinetId_)
        {
            field = cabinetId_.lowercase()

            // Because each setter rebuilds pk, the key reflects both values whichever of id and
            // cabinetId is assigned last.
            pk = CabinetFusion.composeKey(id,cabinetId_)?: ""
        }

    var supportCodes: String = ""
    override var userStamp: String = ""
    var allowanceCode: String = ""
    var cdcSvId: String = ""

    var cdcSvSupportCodes: String = ""

    override var dataDiff: String? = null

    var isCdcSv: Boolean = false

    override var isDeleted: Boolean = false

    override var lastLocalUpdate: Date? = null
    override var lastRejectCause: String? = null
    override var lastRejectDate: Date? = null
    override var lastRejectKind: Int? = null
    override var mobileRevision: Int = 0
    override var rejectCount: Int = 0
    override var timeStamp: Date? = null
    override var timeStampDatas: String? = null
}
