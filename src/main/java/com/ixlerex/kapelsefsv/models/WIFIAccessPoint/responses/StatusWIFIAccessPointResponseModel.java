/*
 * Access point status response with id MessageId.Status. Gson fills it from the JSON keys state,
 * ip, ssid, password and nbClient.
 */
package com.ixlerex.kapelsefsv.models.WIFIAccessPoint.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;
import com.ixlerex.kapelsefsv.models.WIFIAccessPoint.MessageId;
import com.ixlerex.kapelsefsv.models.WIFIAccessPoint.StatusWiFiAccessPoint;

public class StatusWIFIAccessPointResponseModel extends APIResponseModel {

    /**
     * Decoded through the StatusWiFiAccessPoint adapter, so a code with no matching constant
     * leaves this field null.
     */
    @SerializedName("state")
    public StatusWiFiAccessPoint state;

    @SerializedName("ip")
    public String ip;

    @SerializedName("ssid")
    public String ssid;

    @SerializedName("password")
    public String password;

    /**
     * When nbClient is absent from the JSON, the primitive stays at 0.
     */
    @SerializedName("nbClient")
    public int nbClient;

    @Override
    public int getId() {
        return MessageId.Status;
    }
}
