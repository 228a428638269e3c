/*
 * Hook with one callback for an outgoing request and one for a received response.
 */
package com.velmeto.sylibrary;

public interface SYConnectionMessagesLogger {

	void onWillSendRequest(SYRequest request);

	void onDidReceiveResponse(SYResponse response);



}
