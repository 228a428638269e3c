/*
 * Response that maps the JSON keys "batterycapacity" and "batterystatus" to BatteryCapacityLevel
 * and BatteryStatus values, which stay null when a key is absent. Its getId returns 1293, the
 * number GetBatteryInfoInternalRequestModel passes to its superclass.
 */
package com.ixlerex.kapelsefsv.models.internal.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;
import com.ixlerex.kapelsefsv.models.internal.BatteryCapacityLevel;
import com.ixlerex.kapelsefsv.models.internal.BatteryStatus;

public class GetBatteryInfoInternalResponseModel extends APIResponseModel {

    @SerializedName("batterycapacity")
    public BatteryCapacityLevel capacity;

    @SerializedName("batterystatus")
    public BatteryStatus batteryStatus;

    @Override
    public int getId() {
        return 1293;
    }
}
