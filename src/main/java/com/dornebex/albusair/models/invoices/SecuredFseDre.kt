/*
 * Stores the secured output of one invoice billing record as a persistable model whose primary key
 * pk is derived from id and cabinetId. The id and cabinetId setters lowercase their value and
 * rebuild pk through CabinetFusion.composeKey, using an empty string when it returns null. The
 * remaining fields hold sync bookkeeping, reject tracking, and three parallel groups of CRL,
 * binary data, HMAC and hash strings: a plain group, a securable group and a degradable group.
 */
package com.dornebex.albusair.models.invoices

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.PreparedFseDreModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.enums.DeprecatedFseDreContentType
import com.dornebex.albusair.models.enums.FseDreState
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.utils.CabinetFusion

import io.realm.annotations.PrimaryKey

import java.util.Date
import io.realm.SecuredFseDreRealmProxyInterface

/**
 * Modéle de Données Sécurisées Normées associées à une facturation
 *
 */
open class SecuredFseDre : PreparedFseDreModel, CabinetModel, SyncModel, SecureOutputModel, SecuredFseDreRealmProxyInterface {

  /// Champ de synchronisation
  @PrimaryKey
  override var pk: String = ""

  // MARK: - implements CabinetModel
  override var id: String = ""
    set(value) {
      field = value.lowercase()
      // pk is rebuilt here and in the cabinetId setter, so it covers both keys whichever one is
      // assigned last.
      pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
    }

  override var cabinetId: String = ""
    set(value) {
      field = value.lowercase()
      pk = CabinetFusion.composeKey(id, value) ?: ""
    }

  // MARK: - implements SyncModel
  override var isDeleted: Boolean = false
  override var mobileRevision: Int = 0
  override var dataDiff: String? = null
  override var lastLocalUpdate: Date? = null

  // MARK: - implements SecureOutputModel
  override var userStamp: String = ""
  override var binaryDatas: String = ""
  override var crl: String = ""

  var invoiceId: String = ""

  /**
   * Starts as the raw string of the FSE content type.
   */
  override var contentType: String = DeprecatedFseDreContentType.FSE.rawValue

  /**
   * Holds a SecureType raw value and starts at NONE.
   */
  override var secureType: Int = SecureType.NONE.rawValue
  // contient un SecureType

  override var status: Int = FseDreState.TO_SEND_MOBILE.rawValue
  // contient un FseDreState

  override var lastRejectCause: String? = null
  /**
   * A null reject field means no reject detail is stored.
   */
  override var lastRejectKind: Int? = null
  override var lastRejectDate: Date? = null
  override var rejectCount: Int = 0
  override var toSignHashBinaryDatas: String = ""
  override var hmacBinaryDatas: String = ""

  /**
   * The securable group mirrors the plain CRL, data, HMAC and hash fields.
   */
  override var securableCrl: String = ""
  override var securableBinaryDatas: String = ""
  override var securableHmacBinaryDatas: String = ""
  override var securableToSignHashBinaryDatas: String = ""

  /**
   * The degradable group mirrors the same four fields.
   */
  override var degradableCrl: String = ""
  override var degradableBinaryDatas: String = ""
  override var degradableHmacBinaryDatas: String = ""
  override var degradableToSignHashBinaryDatas: String = ""

  override var timeStamp: Date? = null
  override var timeStampDatas: String? = null
  override var securingDeviceModel: String? = null
  override var securingDeviceVersion: String? = null
  override var securingDeviceFSVVersion: String? = null
}
