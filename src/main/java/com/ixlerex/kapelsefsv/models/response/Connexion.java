package com.ixlerex.kapelsefsv.models.response;

import json.JsonKey;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

/**
 * Both fields keep the raw JSON strings and are not parsed into a boolean or version numbers.
 */
public class Connexion extends APIResponseModel
{
    public static final String API_RESPONSE_MESSAGE_TYPE = "connexionResponse";

    @JsonKey("connexionOk")
    public String con;
    @JsonKey("versionServeur")
    public String versionServeur;

}
