/*
 * Realm object, unique by key, holding an FSE heading prefix, a running invoice number and
 * creation and modification dates.
 */
package com.dornebex.albusair.models.invoices

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date
import io.realm.FseHeadingMetadataRealmProxyInterface

@RealmClass
open class FseHeadingMetadata : RealmModel, FseHeadingMetadataRealmProxyInterface
{
    @PrimaryKey
    var key:String
    var fseHeadingPrefix:Int = 0
    var currentInvoiceNumber:Int = 0
    var creationDate: Date? = null

    var modificationDate: Date? = null

    init
    {
        // A non-null primary key needs a value before construction finishes.
        key = ""
    }
}
