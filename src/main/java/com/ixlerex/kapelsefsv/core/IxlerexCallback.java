/*
 * Callback for connection, failure, response and disconnection events. It is marked deprecated, as
 * is its response variant that takes string data.
 */
package com.ixlerex.kapelsefsv.core;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

@Deprecated
public interface IxlerexCallback {

    void onConnected();

    void onFailure(Throwable error);


    @Deprecated
    void onReceiveResponse(String command, String data);

    void onReceiveResponse(String command, APIResponseModel data);

    void onDisconnected();
}
