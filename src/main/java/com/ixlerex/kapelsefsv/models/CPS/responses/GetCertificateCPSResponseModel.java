/*
 * Reply model for GetCertificate carrying the certificate bytes under JSON key "certificate";
 * getId reports the GetCertificate code.
 */
package com.ixlerex.kapelsefsv.models.CPS.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;
import com.ixlerex.kapelsefsv.models.CPS.MessageId;

public class GetCertificateCPSResponseModel extends APIResponseModel {

    @SerializedName("certificate")
    public byte[] certificate;

    @Override
    public int getId() {
        return MessageId.GetCertificate;
    }

}
