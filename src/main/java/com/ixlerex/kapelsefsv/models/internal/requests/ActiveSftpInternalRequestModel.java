/*
 * Request with no payload that only passes the number 1282 to the APIRequestModel constructor.
 */
package com.ixlerex.kapelsefsv.models.internal.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class ActiveSftpInternalRequestModel extends APIRequestModel {

    public ActiveSftpInternalRequestModel() {
        super(1282);
    }
}
