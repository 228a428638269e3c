package com.ixlerex.kapelsefsv.models.STS.responses;

import annotations.ApiField;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class LireVersionSTSResponseModel extends APIResponseModel
{
    /**
     * Raw bytes under key "data"; id 513 identifies this response.
     */
    @ApiField(value ="data")
    public byte[] data;

    @Override
    public int getId() {
        return 513;
    }
}
