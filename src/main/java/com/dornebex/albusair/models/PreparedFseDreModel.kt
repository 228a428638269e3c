/*
 * Declares a Realm-storable shape with two integer codes and thirteen string fields, twelve of
 * which form four groups (crl, binaryDatas, hmac and toSignHash data), each in plain, securable
 * and degradable variants.
 */
package com.dornebex.albusair.models

import io.realm.RealmModel

interface PreparedFseDreModel: RealmModel {
    var secureType: Int
    var status: Int
    var contentType: String
    var securableCrl: String
    var securableBinaryDatas: String
    var crl: String
    var degradableCrl: String
    var toSignHashBinaryDatas: String
    var binaryDatas: String
    var hmacBinaryDatas: String
    var degradableBinaryDatas: String
    var degradableHmacBinaryDatas: String
    var securableToSignHashBinaryDatas: String
    var securableHmacBinaryDatas: String
    var degradableToSignHashBinaryDatas: String
}
