package com.ixlerex.kapelsefsv.models.CPS.responses;

import Km.c_2;

import com.ixlerex.kapelsefsv.models.APIResponseModel;
import com.ixlerex.kapelsefsv.models.CPS.MessageId;

/**
 * Reply to GetCertificateCPSRequestModel. certificate holds the raw bytes returned.
 */
public class GetCertificateCPSResponseModel extends APIResponseModel {

    @c_2("certificate")
    public byte[] certificate;

    @Override
    public int getId() {
        return MessageId.GetCertificate;
    }

}
