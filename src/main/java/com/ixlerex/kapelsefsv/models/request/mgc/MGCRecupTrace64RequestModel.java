/*
 * Payload-free request model that only hands its ID constant to the base constructor.
 */
package com.ixlerex.kapelsefsv.models.request.mgc;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class MGCRecupTrace64RequestModel extends APIRequestModel {
	public static final String ID = "mgc_RecupTrace64Request";

	public MGCRecupTrace64RequestModel()
	{
		super(ID);
	}
}
