/*
 * Callback that receives a success flag, an error and a parsed result.
 */
package com.velmeto.sylibrary;

public interface SYPKCS11ResponseHandler {
    void onResponse(boolean success, SYError error, SYPKCS11Result result);
}
