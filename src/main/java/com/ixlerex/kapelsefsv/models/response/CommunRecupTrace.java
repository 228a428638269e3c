package com.ixlerex.kapelsefsv.models.response;

import json.JsonKey;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

/**
 * The trace data arrives as one string in the buffer field.
 */
public class CommunRecupTrace extends APIResponseModel
{
    public static final String API_RESPONSE_MESSAGE_TYPE = "communRecupTraceResponse";

    @JsonKey("buffer")
    public String Buffer;
}
