/*
 * Request with no fields of its own; it only passes MessageId.LireVersion (513) to
 * APIRequestModel.
 */
package com.ixlerex.kapelsefsv.models.STS.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.STS.MessageId;

public class LireVersionSTSRequestModel extends APIRequestModel {
    public LireVersionSTSRequestModel() {
        super(MessageId.LireVersion);
    }
}
