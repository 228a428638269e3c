/*
 * Payload-free request model. Its constructor passes the ID constant to the base class as the
 * message identifier.
 */
package com.ixlerex.kapelsefsv.models.request.common;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class EnableTraceRequestModel extends APIRequestModel
{
    public static final String ID = "activerTraceRequest";
    public EnableTraceRequestModel()
    {
        super(ID);
    }
}
