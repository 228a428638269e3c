/*
 * Builds the requests the library sends, each either a raw byte payload or a JSON text produced by
 * toString. Static factories pick a request class and a function code, then put string parameters
 * in an ArrayMap. SYJSONRequest writes that map as a "param" object, or a list of maps as a
 * "params" array, plus optional "block"/"blocks" buffers. SYJSONCommandRequest, and its PKCS11
 * subclass, instead write an object-valued command map, converted recursively through wrap. A
 * sender checks hasRawData first: raw requests hand over bytes through getData, while the JSON
 * kinds return null there and are sent as their toString text.
 */
package com.velmeto.sylibrary;

import android.util.Log;

import androidx.collection.ArrayMap;

import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SYRequest {
    /**
     * Defaults to 60 for every request kind; callers may change it with setTimeout before the
     * request is sent.
     */
    private int mTimeout = 60;

    /**
     * The only way to build a raw request: the result reports hasRawData true and returns these
     * bytes from getData instead of producing a JSON string.
     */
    public static SYRequest withData(byte[] data)
    {
        return new SYRawRequest(data);
    }

    /**
     * Default for the JSON kinds, which carry no byte payload; only SYRawRequest overrides it with
     * its bytes.
     */
    public byte[] getData() {
        return null;
    }

    public boolean hasRawData() { return false; }

    public int getTimeout() {
        return mTimeout;
    }

    public void setTimeout(int mTimeout) {
        this.mTimeout = mTimeout;
    }

    /**
     * Attaches one buffer, which toString writes under the "block" key beside class, func and any
     * params.
     */
    public static SYRequest SYRequest(SYRequestClass requestClass,
                                      SYRequestFunction requestFunction,
                                      SYParams requestParams,
                                      SYBuffer sendBuffer) {
        SYJSONRequest req = new SYJSONRequest(requestClass, requestFunction, requestParams);
        req.buffer = sendBuffer;
        return req;
    };
    /**
     * Attaches a buffer list, which toString writes under "blocks" as an array holding one JSON
     * array per buffer.
     */
    public static SYRequest SYRequest(SYRequestClass requestClass,
                                      SYRequestFunction requestFunction,
                                      SYParams requestParams,
                                      SYBufferList sendBuffers) {
        SYJSONRequest req = new SYJSONRequest(requestClass, requestFunction, requestParams);
        req.buffers = sendBuffers;
        return req;
    };

    public static SYRequest SYRequestNumSerieRequest() {
        // The empty map makes toString skip the "param" key, so the text holds only "class" and
        // "func".
        ArrayMap<String,String> params = new ArrayMap<String, String>();
        return new SYJSONRequest(SYRequestClass.SYRequestClassLVIT, SYRequestFunction.SYRequestFunctionSERIE, params);
    };

    public static SYRequest SYRequestInfoRequest() {
        // The cast picks the map constructor, because a bare null would match both the map and the
        // list constructors. With null params, toString writes no parameter key at all.
        return new SYJSONRequest(SYRequestClass.SYRequestClassCMD, SYRequestFunction.SYRequestFunctionINFO, (ArrayMap<String, String>) null);
    };

    public static SYRequest SYRequestReadCPSRequest(String code_cps)
    {
        ArrayMap<String,String> params = new ArrayMap<String, String>();
        params.put("code_cps", code_cps);
        return new SYJSONRequest(SYRequestClass.SYRequestClassSV, SYRequestFunction.SYRequestFunctionLCPS, params);
    };

    /**
     * The date is turned into a string with the pattern shown and sent beside the card code;
     * date_consultation must be non-null or format throws.
     */
    public static SYRequest SYRequestReadRallenoRequest(Date date_consultation, String code_cps)
    {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyMMdd");
        ArrayMap<String,String> params = new ArrayMap<String, String>();
        params.put("date_consultation", dateFormat.format(date_consultation));
        params.put("code_cps", code_cps);
        return new SYJSONRequest(SYRequestClass.SYRequestClassSV, SYRequestFunction.SYRequestFunctionLVIT, params);
    };

    public static SYRequest SYRequestReadRallenoRequest(Boolean use_cps, String code_cps)
    {
        ArrayMap<String,String> params = new ArrayMap<String, String>();
        // Boolean.toString sends "true" or "false", and use_cps must be non-null or this line
        // throws NullPointerException.
        params.put("use_cps", use_cps.toString());
        params.put("code_cps", code_cps);
        return new SYJSONRequest(SYRequestClass.SYRequestClassLVIT, SYRequestFunction.SYRequestFunctionRV, params);
    };

    public static SYRequest SYRequestCPSService(ArrayMap<String, Object> command, String token) {
        // The command map is sent unchanged under "command", with an empty function name because
        // NONE serializes as "".
        return new SYJSONCommandRequest(SYRequestClass.SYRequestClassCPSServices, SYRequestFunction.SYRequestFunctionNONE, command);
    }

    /**
     * Builds a "sign" command. A hash whose string is empty is left out of the map, so the JSON
     * only carries the hashes actually given. Both hash arguments must be non-null, since isEmpty
     * is called on them.
     */
    public static SYRequest SYRequestAuthentRequest(String sha1_base64, String sha256_base64, String pincode)
    {
        ArrayMap<String,Object> command = new ArrayMap<String, Object>();
        command.put("s_commandName", "sign");
        command.put("s_pincode", pincode);
        if (!sha1_base64.isEmpty())
            command.put("s_sha1_base64", sha1_base64);
        if (!sha256_base64.isEmpty())
            command.put("s_sha256_base64", sha256_base64);

        return new SYJSONCommandRequest(SYRequestClass.SYRequestClassCPSServices, SYRequestFunction.SYRequestFunctionNONE, command);
    };

    public static SYRequest SYRequestExecRequest(String cmd)
    {
        ArrayMap<String,String> params = new ArrayMap<String, String>();
        params.put("cmd", cmd);
        return new SYJSONRequest(SYRequestClass.SYRequestClassCMD, SYRequestFunction.SYRequestFunctionEXC, params);
    };

    /**
     * Turns each label into its own map and sends the list as the "params" array. For two labels
     * the blocks carry "index" "0" and "1", matching their positions in the list, along with the
     * table's indice, the code and the label's params string.
     */
    public static SYRequest SYRequestGetLabels(ArrayList<LVLabel> labels)
    {
        ArrayList<ArrayMap<String,String>> labelsParams = new ArrayList<ArrayMap<String, String>>();
        for (int i=0;i<labels.size();i++)
        {
            LVLabel l = labels.get(i);
            ArrayMap<String,String> params = new ArrayMap<String, String>();
            params.put("index", Integer.toString(i));
            params.put("indice", Integer.toString(l.getTable().getIndice()));
            params.put("code", l.getCode());
            params.put("params", l.getParams());
            labelsParams.add(params);
        }
        return new SYJSONRequest(SYRequestClass.SYRequestClassLVIT, SYRequestFunction.SYRequestFunctionDICT, labelsParams);
    };

    /**
     * Both flags are sent as "true" or "false" strings and must be non-null; ssid and pass are
     * passed through as given.
     */
    public static SYRequest SYRequestWifiRequest(Boolean cnx, Boolean ap, String ssid, String pass)
    {
        ArrayMap<String,String> params = new ArrayMap<String, String>();
        params.put("cnx", cnx.toString());
        params.put("ap", ap.toString());
        params.put("ssid", ssid);
        params.put("pass", pass);
        return new SYJSONRequest(SYRequestClass.SYRequestClassCMD, SYRequestFunction.SYRequestFunctionWIFI, params);
    };

    public static SYRequest SYRequestPCSCRequest(String scard)
    {
        ArrayMap<String,String> params = new ArrayMap<String, String>();
        params.put("scard", scard);
        return new SYJSONRequest(SYRequestClass.SYRequestClassPCSC, SYRequestFunction.SYRequestFunctionSCARD, params);
    };

    public static SYRequest SYRequestPyxCmdRequest(int port, String cmd)
    {
        ArrayMap<String,String> params = new ArrayMap<String, String>();
        params.put("cmd", cmd);
        params.put("port", Integer.toString(port));
        return new SYJSONRequest(SYRequestClass.SYRequestClassPYX, SYRequestFunction.SYRequestFunctionPYXCMD, params);
    };

    /**
     * The port is always sent. When cmd equals the START constant's string, the request becomes a
     * CMD/EXC request carrying a fixed command string, and the caller's cmd is ignored. Any other
     * cmd is forwarded as a PYX/PYXCTRL request.
     */
    public static SYRequest SYRequestPyxCtrlRequest(int port, String cmd)
    {
        ArrayMap<String,String> params = new ArrayMap<String, String>();
        params.put("port", Integer.toString(port));
        if (SYConstants.pyxCtrl.START.toString().equals(cmd)) {
            params.put("cmd", "./p&");
            return new SYJSONRequest(SYRequestClass.SYRequestClassCMD, SYRequestFunction.SYRequestFunctionEXC, params);
        }
        else {
            params.put("cmd", cmd);
            return new SYJSONRequest(SYRequestClass.SYRequestClassPYX, SYRequestFunction.SYRequestFunctionPYXCTRL, params);
        }
    };

    /**
     * Both class and serialization come from SYRequestPKCS11, which reuses the command-map JSON
     * format with the PKCS11 class.
     */
    public static SYRequest PKCS11Request(SYRequestFunction function, SYCommand command)
    {
        return new SYRequestPKCS11(function, command);
    };

    /**
     * Each constant carries the string that toString returns and that the JSON requests write
     * under "class".
     */
    enum SYRequestClass
    {
        SYRequestClassSV("SV"),
        SYRequestClassSRT("SRT"),
        SYRequestClassLVIT("LVIT"),
        SYRequestClassCMD("CMD"),
        SYRequestClassPCSC("PCSC"),
        SYRequestClassDMP("DMP"),
        SYRequestClassCPSServices("CPSSERVICES"),
        SYRequestClassPYX("PYX"),
        SYRequestClassPKCS11("PKCS11"),
        SYRequestClassTEST("TESTCLASS");

        private String stringvalue;
        private SYRequestClass( String value )
        {
            stringvalue = value;
        }

        public String toString()
        {
            return stringvalue;
        }
    }

    /**
     * Each constant's string is what the JSON requests write under "func"; NONE writes an empty
     * string.
     */
    enum SYRequestFunction
    {
        SYRequestFunctionNONE(""),
        SYRequestFunctionLCPS("LCPS"),
        SYRequestFunctionLVIT("LVIT"),
        SYRequestFunctionDVIT("DVIT"),
        SYRequestFunctionFFAC("FFAC"),
        SYRequestFunctionSFAC("SFAC"),
        SYRequestFunctionFLOT("FLOT"),
        SYRequestFunctionFFIC("FFIC"),
        SYRequestFunctionTARL("TARL"),
        SYRequestFunctionLCNF("LCNF"),
        SYRequestFunctionGDAT("GDAT"),
        SYRequestFunctionSDAT("SDAT"),
        SYRequestFunctionSTST("STST"),
        SYRequestFunctionASSI("ASSI"),
        SYRequestFunctionTARI("TARI"),
        SYRequestFunctionLVER("LVER"),
        SYRequestFunctionRMOT("RMOT"),
        SYRequestFunctionRFIL("RFIL"),
        SYRequestFunctionCONS("CONS"),
        SYRequestFunctionMODI("MODI"),
        SYRequestFunctionANNU("ANNU"),
        SYRequestFunctionCTRL("CTRL"),
        SYRequestFunctionREGL("REGL"),
        SYRequestFunctionCTLC("CTLC"),
        SYRequestFunctionSREF("SREF"),
        SYRequestFunctionEXC("EXC"),
        SYRequestFunctionWIFI("WIFI"),
        SYRequestFunctionSCARD("SCARD"),
        SYRequestFunctionRV("RV"),
        SYRequestFunctionDICT("DICT"),
        SYRequestFunctionSERIE("SERIE"),
        SYRequestFunctionAUTHENT("AUTHENT"),
        SYRequestFunctionINFO("INFO"),
        SYRequestFunctionPYXCTRL("PYXCTRL"),
        SYRequestFunctionPYXCMD("PYXCMD"),

        /**
         * These carry function names in the PKCS#11 style, sent exactly as written, alongside
         * three SY_ names in the same form.
         */
        SYRequestFunctionCINITIALIZE("C_Initialize"),
        SYRequestFunctionCFINALIZE("C_Finalize"),
        SYRequestFunctionCGETSLOTLIST("C_GetSlotList"),
        SYRequestFunctionCGETSLOTINFO("C_GetSlotInfo"),
        SYRequestFunctionCGETTOKENINFO("C_GetTokenInfo"),
        SYRequestFunctionCGETINFO("C_GetInfo"),
        SYRequestFunctionCOPENSESSION("C_OpenSession"),
        SYRequestFunctionCCLOSESESSION("C_CloseSession"),
        SYRequestFunctionCGETSESSIONINFO("C_GetSessionInfo"),
        SYRequestFunctionCLOGIN("C_Login"),
        SYRequestFunctionCLOGOUT("C_Logout"),
        SYRequestFunctionCFINDOBJECTSINIT("C_FindObjectsInit"),
        SYRequestFunctionCFINDOBJECTS("C_FindObjects"),
        SYRequestFunctionCFINDOBJECTSFINAL("C_FindObjectsFinal"),
        SYRequestFunctionCGETATTRIBUTEVALUE("C_GetAttributeValue"),
        SYRequestFunctionCSIGNINIT("C_SignInit"),
        SYRequestFunctionCSIGN("C_Sign"),
        SYRequestFunctionCDIGESTINIT("C_DigestInit"),
        SYRequestFunctionCDIGEST("C_Digest"),
        SYRequestFunctionFINDALLOBJECTS("SY_FindAllObjects"),
        SYRequestFunctionSIGN("SY_Sign"),
        SYRequestFunctionDIGEST("SY_Digest"),
        SYRequestFunctionTESTFUNC1("TESTFUNC1"), // --- pour tests
        SYRequestFunctionTESTFUNC2("TESTFUNC2"), // --- pour tests
        SYRequestFunctionTESTFUNC3("TESTFUNC3"), // --- pour tests
        SYRequestFunctionTMAXBLOCKS("TMAXBLOCKS");

        private String stringValue;
        private SYRequestFunction( String value )
        {
            stringValue = value;
        }

        public String toString()
        {
            return stringValue;
        }
    };

    // ---------------------- classes derivees

    private static class SYJSONRequest extends SYRequest
    {
        private static final String TAG = "SYJSONRequest";

        private SYRequestClass requestClass;
        private SYRequestFunction  requestFunction;
        /**
         * Starts as an empty map so the list constructor, which leaves it untouched, still reaches
         * the "params" branch of toString. The map constructor overwrites it, possibly with null.
         */
        private ArrayMap<String, String> requestParams = new ArrayMap<String, String>(0);
        /**
         * Set only by the list constructor, so a request holds either a map or a list of maps,
         * never both.
         */
        private ArrayList<ArrayMap<String, String>> requestParamsArray;

        /**
         * Public, and filled in by the factories after construction; toString adds "block" and
         * "blocks" independently, so both may appear.
         */
        public SYBuffer buffer;
        public SYBufferList buffers;

        SYJSONRequest(SYRequestClass class_, SYRequestFunction func, ArrayMap<String, String> params)
        {
            requestClass = class_;
            requestFunction = func;
            requestParams = params;
        }

        SYJSONRequest(SYRequestClass class_, SYRequestFunction func, ArrayList<ArrayMap<String, String>> arrayParams)
        {
            requestClass = class_;
            requestFunction = func;
            requestParamsArray = arrayParams;
        }

        /**
         * Serializes the request into one JSON object. A non-empty param map takes priority over
         * the list, and an empty or null map with an empty list adds no parameter key. On
         * JSONException the error is logged and an empty string is returned instead of partial
         * JSON.
         */
        public String toString()
        {
            String retString = "";

            JSONObject json = new JSONObject();

            try
            {
                json.put("class", requestClass.toString());
                json.put("func", requestFunction.toString());

                if ((requestParams != null) && requestParams.size() > 0)
                {
                    JSONObject paramJson = new JSONObject();

                    for (int  i=0;i<requestParams.size();i++)
                    {
                        String key = requestParams.keyAt(i);
                        String value = requestParams.valueAt(i);
                        paramJson.put(key, value);
                    }
                    json.put("param", paramJson);
                }
                else if ((requestParamsArray != null) && requestParamsArray.size() > 0)
                {
                    JSONArray paramJson = new JSONArray();

                    for (ArrayMap<String,String> p:requestParamsArray)
                    {
                        JSONObject paramBlock = new JSONObject();
                        for (int i = 0; i < p.size(); i++) {
                            String key = p.keyAt(i);
                            String value = p.valueAt(i);
                            paramBlock.put(key, value);
                        }
                        paramJson.put(paramBlock);
                    }
                    json.put("params", paramJson);
                }

                if (buffer != null)
                {
                    json.put("block", buffer.jsonArray());
                }

                if (buffers != null)
                {
                    JSONArray blocksJSONArray = new JSONArray();
                    for (SYBuffer buffer : buffers)
                    {
                        blocksJSONArray.put(buffer.jsonArray());
                    }
                    json.put("blocks", blocksJSONArray);
                }

                retString = json.toString();
            }
            catch (JSONException e)
            {

                Log.e(TAG, "toJSONString error: " + e.getMessage());
            }

            return retString;
        }
    }

    // ---------------------- classes derivees

    private static class SYRequestPKCS11  extends SYJSONCommandRequest
    {
        private static final String TAG = "SYRequestPKCS11";

        SYRequestPKCS11(SYRequestFunction func, SYCommand command)
        {
            super (SYRequestClass.SYRequestClassPKCS11, func, command);
        }
    }

    // ---------------------- classes derivees

    private static class SYJSONCommandRequest extends SYRequest
    {
        private static final String TAG = "SYJSONCommandRequest";

        private SYRequestClass requestClass;
        private SYRequestFunction requestFunction;
        private ArrayMap<String, Object> requestCommand;

        SYJSONCommandRequest(SYRequestClass class_, SYRequestFunction func, ArrayMap<String, Object> command)
        {
            requestClass = class_;
            requestFunction = func;
            requestCommand = command;
        }

        /**
         * Uses reflection so primitive arrays such as int[] and object arrays are both handled,
         * each element going back through wrap. Any non-array input throws JSONException.
         */
        private JSONArray arrayToJson(final Object object) throws JSONException {
            if (!object.getClass().isArray()) {
                throw new JSONException("Not a primitive data: " + object.getClass());
            }
            final int length = Array.getLength(object);
            JSONArray currentJson = new JSONArray();
            for (int i = 0; i < length; ++i) {
                currentJson.put(wrap(Array.get(object, i)));
            }
            return currentJson;
        }

        /**
         * A null collection yields an empty JSON array rather than null.
         */
        private JSONArray collectionToJson(final Collection collection) {
            final JSONArray vector = new JSONArray();
            Object object;
            if (collection != null) {
                for (final Iterator iterator = collection.iterator(); iterator.hasNext();) {
                    object = iterator.next();
                    vector.put(wrap(object));
                }
            }
            return vector;
        }

        /**
         * A failure on one key is printed and skipped, so the remaining keys are still written. A
         * value that wraps to null makes org.json drop that key instead of storing null.
         */
        private JSONObject simpleArrayMapToJSON(final ArrayMap<String, Object> object) {
            final JSONObject object2 = new JSONObject();
            for (int i = 0; i < object.size(); i++) {
                String key = object.keyAt(i);
                try {
                    object2.put(key, wrap(object.valueAt(i)));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            return object2;
        }

        /**
         * Chooses a conversion in a fixed order: null, values that are already JSON, collections,
         * arrays, ArrayMaps, boxed primitives and strings, then other java.* objects. An ArrayMap
         * is assumed to have String keys.
         */
        private Object wrap(Object o) {
            if (o == null) {
                return null;
            }
            if (o instanceof JSONArray || o instanceof JSONObject) {
                return o;
            }
            try {
                if (o instanceof Collection) {
                    return collectionToJson((Collection) o);
                } else if (o.getClass().isArray()) {
                    return arrayToJson((Object) o);
                }
                if (o instanceof ArrayMap)
                    return simpleArrayMapToJSON((ArrayMap<String, Object>) o);
                if (o instanceof Boolean ||
                        o instanceof Byte ||
                        o instanceof Character ||
                        o instanceof Double ||
                        o instanceof Float ||
                        o instanceof Integer ||
                        o instanceof Long ||
                        o instanceof Short ||
                        o instanceof String) {
                    return o;
                }
                // Other objects from java.* packages, a Date for example, are sent as their
                // toString text. Anything else, or any exception raised during conversion, gives
                // null.
                if (o.getClass().getPackage().getName().startsWith("java.")) {
                    return o.toString();
                }
            } catch (Exception ignored) {
            }
            return null;
        }
        public String toString()
        {
            String retString = "";

            JSONObject json = new JSONObject();

            try
            {
                json.put("class", requestClass.toString());
                json.put("func", requestFunction.toString());

                // requestCommand must be non-null. An empty map produces only "class" and "func",
                // with no "command" key.
                if (requestCommand.size() > 0)
                {
                    json.put("command", simpleArrayMapToJSON(requestCommand));
                }
                retString = json.toString();
            }
            catch (JSONException e)
            {

                Log.e(TAG, "toJSONString error: " + e.getMessage());
            }

            return retString;
        }
    }

    /**
     * Holds a byte payload that is sent as-is; it inherits the base toString and has no JSON form.
     */
    private static class SYRawRequest extends SYRequest
    {
        private byte[] data;

        SYRawRequest(byte[] data)
        {
            this.data = data;
        }
        public byte[] getData() { return data;}

        public boolean hasRawData() {return true;}
    }
}
