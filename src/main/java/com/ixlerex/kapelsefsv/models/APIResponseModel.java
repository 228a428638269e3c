/*
 * Response base. isOk accepts either the older result text "Ok" or a status of ErrorCode.Ok, so a
 * reply carrying only one of the two still passes. getId returns -1 unless a subclass overrides
 * it.
 */
package com.ixlerex.kapelsefsv.models;

import com.google.gson.annotations.SerializedName;

public abstract class APIResponseModel extends APIModel {

    public int getId()
    {
        return -1;
    }

    @Deprecated
    public boolean deserializeStruct()
    {
        return true;
    }

    @SerializedName("result")
    @Deprecated
    public String Result;

    public boolean isOk()
    {
        return "Ok".equals(Result) || status == ErrorCode.Ok;
    }

    public String toString()
    {

        String msg = "";
        msg += "Response : " + Result;
        return msg;
    }

    @SerializedName("status")
    public ErrorCode status;

    @SerializedName("codeReturn")
    public int CodeReturn;


}
