package com.velmeto.sylibrary;

import org.json.JSONObject;

/**
 * Stand-in for the Velmeto reader library's PKCS#11 client, which is not available here.
 * Each call is sent to the manager's current reader as a PKCS11 request and the result object of
 * the reader's response is handed back as a SYPKCS11Result. Without a reader, calls return
 * SYManager.NoDeviceError.
 */
public class SYPKCS11 {

    private final SYManager manager;

    SYPKCS11(SYManager manager) {
        this.manager = manager;
    }

    public int C_Initialize(SYPKCS11ResponseHandler handler) {
        return send(SYRequest.SYRequestFunction.SYRequestFunctionCINITIALIZE, new SYCommand(), handler);
    }

    public int C_Finalize(SYPKCS11ResponseHandler handler) {
        return send(SYRequest.SYRequestFunction.SYRequestFunctionCFINALIZE, new SYCommand(), handler);
    }

    public int C_GetInfo(SYPKCS11ResponseHandler handler) {
        return send(SYRequest.SYRequestFunction.SYRequestFunctionCGETINFO, new SYCommand(), handler);
    }

    public int C_GetSlotList(SYPKCS11ResponseHandler handler) {
        return send(SYRequest.SYRequestFunction.SYRequestFunctionCGETSLOTLIST, new SYCommand(), handler);
    }

    public int C_GetSlotInfo(int slot, SYPKCS11ResponseHandler handler) {
        return send(SYRequest.SYRequestFunction.SYRequestFunctionCGETSLOTINFO, command("slotID", slot), handler);
    }

    public int C_GetTokenInfo(int slot, SYPKCS11ResponseHandler handler) {
        return send(SYRequest.SYRequestFunction.SYRequestFunctionCGETTOKENINFO, command("slotID", slot), handler);
    }

    public int C_OpenSession(int slot, long flags, SYPKCS11ResponseHandler handler) {
        SYCommand command = command("slotID", slot);
        command.put("flags", flags);
        return send(SYRequest.SYRequestFunction.SYRequestFunctionCOPENSESSION, command, handler);
    }

    public int C_CloseSession(int session, SYPKCS11ResponseHandler handler) {
        return send(SYRequest.SYRequestFunction.SYRequestFunctionCCLOSESESSION, command("sessionHandle", session), handler);
    }

    public int C_GetSessionInfo(int session, SYPKCS11ResponseHandler handler) {
        return send(SYRequest.SYRequestFunction.SYRequestFunctionCGETSESSIONINFO, command("sessionHandle", session), handler);
    }

    public int C_Login(int session, SYPKCS11ResponseHandler handler) {
        return send(SYRequest.SYRequestFunction.SYRequestFunctionCLOGIN, command("sessionHandle", session), handler);
    }

    public int C_Logout(int session, SYPKCS11ResponseHandler handler) {
        return send(SYRequest.SYRequestFunction.SYRequestFunctionCLOGOUT, command("sessionHandle", session), handler);
    }

    public int C_GetAttributeValue(int session, int object, SYCKAttributeList attributes, SYPKCS11ResponseHandler handler) {
        SYCommand command = command("sessionHandle", session);
        command.put("object", object);
        command.put("attributs", attributes);
        return send(SYRequest.SYRequestFunction.SYRequestFunctionCGETATTRIBUTEVALUE, command, handler);
    }

    public int digest(int session, int mechanism, byte[] input, SYPKCS11ResponseHandler handler) {
        SYCommand command = command("sessionHandle", session);
        command.put("mechanism", mechanism);
        command.put("data", input);
        return send(SYRequest.SYRequestFunction.SYRequestFunctionCDIGEST, command, handler);
    }

    public int sign(int session, int key, int mechanism, byte[] clear, SYPKCS11ResponseHandler handler) {
        SYCommand command = command("sessionHandle", session);
        command.put("key", key);
        command.put("mechanism", mechanism);
        command.put("data", clear);
        return send(SYRequest.SYRequestFunction.SYRequestFunctionCSIGN, command, handler);
    }

    private static SYCommand command(String key, Object value) {
        SYCommand command = new SYCommand();
        command.put(key, value);
        return command;
    }

    private int send(SYRequest.SYRequestFunction function, SYCommand command, SYPKCS11ResponseHandler handler) {
        SYDevice device = manager.getCurrentDevice();
        if (device == null) {
            return SYManager.NoDeviceError;
        }
        return device.sendRequest(SYRequest.PKCS11Request(function, command), (status, callStatus, response) -> {
            JSONObject result = response != null ? response.getJSONResult() : null;
            handler.onResponse(Boolean.TRUE.equals(status) && result != null,
                    result == null ? new SYError(callStatus) : null,
                    new SYPKCS11Result(result));
        });
    }
}
