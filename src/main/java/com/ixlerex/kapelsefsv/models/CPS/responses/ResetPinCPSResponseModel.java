/*
 * Field-less reply model that only reports the ResetPin code from getId.
 */
package com.ixlerex.kapelsefsv.models.CPS.responses;

import com.ixlerex.kapelsefsv.models.APIResponseModel;
import com.ixlerex.kapelsefsv.models.CPS.MessageId;

public class ResetPinCPSResponseModel extends APIResponseModel {

    @Override
    public int getId() {
        return MessageId.ResetPin;
    }

}
