/*
 * Response model that maps the JSON buffer field to Buffer. Its explicit no-argument constructor
 * adds nothing beyond the implicit base call.
 */
package com.ixlerex.kapelsefsv.models.response;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class MGCRecupTrace extends APIResponseModel
{
	public static final String API_RESPONSE_MESSAGE_TYPE = "mgc_RecupTraceResponce";

	@SerializedName("buffer")
	public String Buffer;

	public MGCRecupTrace() {
	}
}
