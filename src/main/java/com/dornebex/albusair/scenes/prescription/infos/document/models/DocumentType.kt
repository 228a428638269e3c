/*
 * Lists how a prescription document can be obtained. Each entry pairs an integer code with a label
 * resource.
 */
package com.dornebex.albusair.scenes.prescription.infos.document.models

import app.ids.ResourceIds

/**
 * rawValue runs from 1 to 7 in declaration order, so a new entry needs a code not already used.
 */
enum class DocumentType(val rawValue: Int, val labelResId: Int) {
    SCAN(1, ResourceIds.document_type_scan),
    FROM_GALLERY(2, ResourceIds.document_type_from_gallery),
    FROM_PDF(3, ResourceIds.document_type_from_pdf),
    FROM_PATIENT(4, ResourceIds.document_type_from_patient),
    ALREADY_SENT(5, ResourceIds.document_type_already_sent),
    FROM_CLOUD(6, ResourceIds.document_type_from_cloud),
    GENERIC(7, ResourceIds.document_type_generic)
    ;
}
