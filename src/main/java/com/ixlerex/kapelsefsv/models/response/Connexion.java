/*
 * Response model onto which Gson maps the JSON connexionOk and versionServeur fields. It stores
 * them in con and versionServeur, both kept as plain strings.
 */
package com.ixlerex.kapelsefsv.models.response;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class Connexion extends APIResponseModel
{
    public static final String API_RESPONSE_MESSAGE_TYPE = "connexionResponse";

    @SerializedName("connexionOk")
    public String con;
    @SerializedName("versionServeur")
    public String versionServeur;

}
