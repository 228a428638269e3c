/*
 * Realm-persisted user record keyed by id. It holds contact details, linked cabinets, per-user
 * parameters and enum-backed settings stored as raw integers.
 */
package com.dornebex.albusair.models.core

import com.dornebex.albusair.models.IdentifiableModel
import com.dornebex.albusair.models.enums.UserFeatureEnum
import com.dornebex.albusair.models.enums.UserMarketingTypeEnum
import com.dornebex.albusair.models.enums.UserPayingModeEnum
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import io.realm.RealmList
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.UserRealmProxyInterface

open class User: IdentifiableModel, UserRealmProxyInterface {

    // User info
    @PrimaryKey override var id = ""
    var email: String = ""
    /**
     * Cabinets and parameters are Realm lists that start empty rather than null.
     */
    var cabinets: RealmList<Cabinet> = RealmList()
    var userParameters: RealmList<UserParameter> = RealmList()
    var userStamp: String = ""
    var createdDt: Date = Date()
    var phone: String = ""
    var personalPhone: String = ""

    var name: String = ""
    var firstName: String = ""

    /**
     * These four settings store the raw integer value of their enums rather than the enums
     * themselves. Their defaults are NONE, NONE, CUSTOMER and FREE.
     */
    var specialityCode: Int = SpecialityCode.NONE.rawValue
    var features: Int = UserFeatureEnum.NONE.rawValue
    var marketingType: Int = UserMarketingTypeEnum.CUSTOMER.rawValue
    var payingMode: Int = UserPayingModeEnum.FREE.rawValue

    /**
     * These flags and the test-period date are nullable, so null stays distinct from false or from
     * any date.
     */
    var expiredTestPeriod: Date? = null
    var isExpiredTestPeriod: Boolean? = null
    var isPasswordToRenew: Boolean? = null
    var isAlbuSoinsUser: Boolean? = null
    var isMobileBetaTest: Boolean? = null

    var timeStamp: Date? = null
    var timeStampDatas: String? = null

}
