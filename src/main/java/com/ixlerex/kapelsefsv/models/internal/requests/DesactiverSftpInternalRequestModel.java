/*
 * Request with no payload that passes 1283 to APIRequestModel, the number
 * DesactiverSftpInternalResponseModel returns from getId.
 */
package com.ixlerex.kapelsefsv.models.internal.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class DesactiverSftpInternalRequestModel extends APIRequestModel {

    public DesactiverSftpInternalRequestModel() {
        super(1283);
    }
}
