package com.dornebex.albusair.mappers.io.reader

import app.ble.api.ReaderData
import app.mapping.api.Transform
import com.dornebex.albusair.utils.whenBothNotNull
import ralleno.CpsSituation

/**
 * Lists the billing situations of a CPS card read: one per group 2, with its logical number in
 * field 0 (a one-byte value written as a signed decimal, like the invoice's group 1110) and its
 * invoicing number made of fields 8 and 9. A situation missing either is skipped.
 */
class Scanner : Transform<ReaderData, List<CpsSituation>> {

    override fun apply(arg: ReaderData): List<CpsSituation> = arg.groupsById(2).mapNotNull { group ->
        val fields = group.fields
        val number = fields.getOrNull(0).let { (it as? ByteArray)?.firstOrNull()?.toString() ?: it as? String }
        whenBothNotNull(fields.getOrNull(8), fields.getOrNull(9)) { first, second ->
            number?.let { CpsSituation("$first$second", it) }
        }
    }
}
