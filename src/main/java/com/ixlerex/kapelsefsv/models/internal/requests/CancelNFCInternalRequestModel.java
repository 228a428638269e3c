/*
 * Request with no payload that only passes the number 1291 to the APIRequestModel constructor.
 */
package com.ixlerex.kapelsefsv.models.internal.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class CancelNFCInternalRequestModel extends APIRequestModel {

    public CancelNFCInternalRequestModel() {
        super(1291);
    }
}
