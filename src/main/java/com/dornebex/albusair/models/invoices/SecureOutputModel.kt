/*
 * Lets output models carry the securing device's model and versions, all nullable.
 */
package com.dornebex.albusair.models.invoices

interface SecureOutputModel {
    var securingDeviceModel: String?
    var securingDeviceVersion : String?
    var securingDeviceFSVVersion: String?
}
