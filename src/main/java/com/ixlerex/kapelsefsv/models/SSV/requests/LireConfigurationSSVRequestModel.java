/*
 * Request model for message id 257 with no fields of its own; only the id is passed on.
 */
package com.ixlerex.kapelsefsv.models.SSV.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

public class LireConfigurationSSVRequestModel extends APIRequestModel {

    public LireConfigurationSSVRequestModel(){
        super(MessageId.LireConfiguration);
    }
}
