package com.ixlerex.kapelsefsv.models.STS.responses;

import annotations.ApiField;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class AssistanceSTSResponseModel extends APIResponseModel
{
    @ApiField(value ="data")
    public byte[] data;

    /**
     * Id 515; each STS response class here returns its own distinct id.
     */
    @Override
    public int getId() {
        return 515;
    }
}
