/*
 * Response with no fields whose getId returns 1283, the same number
 * DesactiverSftpInternalRequestModel passes up.
 */
package com.ixlerex.kapelsefsv.models.internal.responses;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class DesactiverSftpInternalResponseModel extends APIResponseModel {

    @Override
    public int getId() {
        return 1283;
    }
}
