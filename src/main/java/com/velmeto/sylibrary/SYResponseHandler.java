/*
 * Callback that receives the outcome of a request as a status flag, an integer call status and the
 * SYResponse.
 */
package com.velmeto.sylibrary;

interface SYResponseHandler
{

    void onResponse(Boolean status, int callStatus, SYResponse response);

}
