/*
 * Request under the GetCertificate message id naming which certificate type is wanted. The type is
 * written to JSON key "type" as its integer code through CertificateType's adapter.
 */
package com.ixlerex.kapelsefsv.models.CPS.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.CPS.CertificateType;
import com.ixlerex.kapelsefsv.models.CPS.MessageId;

public class GetCertificateCPSRequestModel extends APIRequestModel {

    @SerializedName("type")
    public CertificateType type;

    public GetCertificateCPSRequestModel(CertificateType type) {
        super(MessageId.GetCertificate);
        this.type = type;
    }

}
