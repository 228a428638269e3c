package com.ixlerex.kapelsefsv.models.STS.responses;

import annotations.ApiField;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class TarificationSTSResponseModel extends APIResponseModel
{
    @ApiField(value ="data")
    public byte[] data;

    /**
     * Id 514, between LireVersion (513) and Assistance (515).
     */
    @Override
    public int getId() {
        return 514;
    }
}
