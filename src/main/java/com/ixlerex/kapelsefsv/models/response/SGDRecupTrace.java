/*
 * Package-private response model that maps the JSON buffer field to Buffer. It is usable only
 * inside the response package and has an empty no-argument constructor.
 */
package com.ixlerex.kapelsefsv.models.response;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

class SGDRecupTrace extends APIResponseModel
{
	public static final String API_RESPONSE_MESSAGE_TYPE = "sgd_RecupTraceResponce";

	@SerializedName("buffer")
	public String Buffer;

	public SGDRecupTrace() {
	}
}
