package com.dornebex.albusair.models.prescriptions

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.enums.Beneficiary
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.AllowanceBeneficiaryRealmProxyInterface

/**
 * Possíveis beneficiarios associados a prestação.
 */

@Suppress("MemberVisibilityCanBePrivate")
open class AllowanceBeneficiary : CabinetModel, AllowanceBeneficiaryRealmProxyInterface
{
    /** Chave composta a partir de id e cabinetId.  */
    @PrimaryKey override var pk: String = ""

    override var id: String = ""
        set(id_) {
            // Stored lowercased, while pk is rebuilt from the argument as passed. pk falls back to
            // empty when composeKey returns null.
            field = id_.lowercase()

            pk = CabinetFusion.composeKey(id_, cabinetId)?: ""
        }

    override var cabinetId: String = ""
        set(cabinetId_)
        {
            // pk is rebuilt here from the stored, already lowercased id, so neither assignment
            // order leaves pk stale.
            field = cabinetId_.lowercase()

            pk = CabinetFusion.composeKey(id,cabinetId_)?: ""
        }

    override var userStamp: String = ""
    var allowanceCode: String = ""
    // Starts as NONE and is kept as the enum's raw Int value rather than the enum itself.
    var beneficiaryType: Int = Beneficiary.NONE.rawValue

    /**  Idade mínima a ser considerada.  */
    var ageMinimum: String = ""

    /**  Idade máxima a ser considerada.  */
    var ageMaximum: String = ""

    /**  Data de vigencia inicial.  */
    var startApplicationDate: Date = Date()

    /**  Identificador do CDC no servidor.  */
    var cdcSvId: String = ""

    /**  Data de vigencia final.  */
    var endApplicationDate: Date? = null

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
