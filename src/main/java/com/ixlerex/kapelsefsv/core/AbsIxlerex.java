package com.ixlerex.kapelsefsv.core;

import android.util.Base64;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ixlerex.kapelsefsv.GZipCompressor;
import com.ixlerex.kapelsefsv.core.API.IxlerexCPS;
import com.ixlerex.kapelsefsv.core.API.IxlerexInternal;
import com.ixlerex.kapelsefsv.core.API.IxlerexMICA;
import com.ixlerex.kapelsefsv.core.API.IxlerexSRT;
import com.ixlerex.kapelsefsv.core.API.IxlerexSSV;
import com.ixlerex.kapelsefsv.core.API.IxlerexSTS;
import com.ixlerex.kapelsefsv.core.API.IxlerexWIFI;
import com.ixlerex.kapelsefsv.core.API.IxlerexWIFIAccessPoint;
import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.APIResponseModel;
import com.ixlerex.kapelsefsv.models.internal.requests.SetVendorInternalRequestModel;
import com.ixlerex.kapelsefsv.models.internal.responses.SetVendorInternalResponseModel;
import com.ixlerex.kapelsefsv.models.request.PKCS11.PKCS11CloseSessionRequestModel;
import com.ixlerex.kapelsefsv.models.request.PKCS11.PKCS11FinalizeRequestModel;
import com.ixlerex.kapelsefsv.models.request.PKCS11.PKCS11FindObjFinalRequestModel;
import com.ixlerex.kapelsefsv.models.request.PKCS11.PKCS11FindObjInitRequest;
import com.ixlerex.kapelsefsv.models.request.PKCS11.PKCS11FindObjRequestModel;
import com.ixlerex.kapelsefsv.models.request.PKCS11.PKCS11GetAttrValRequestModel;
import com.ixlerex.kapelsefsv.models.request.PKCS11.PKCS11GetInfoRequestModel;
import com.ixlerex.kapelsefsv.models.request.PKCS11.PKCS11GetSessionInfoRequestModel;
import com.ixlerex.kapelsefsv.models.request.PKCS11.PKCS11GetSlotInfoRequestModel;
import com.ixlerex.kapelsefsv.models.request.PKCS11.PKCS11GetSlotListRequestModel;
import com.ixlerex.kapelsefsv.models.request.PKCS11.PKCS11GetTokenInfoRequestModel;
import com.ixlerex.kapelsefsv.models.request.PKCS11.PKCS11InitializeRequestModel;
import com.ixlerex.kapelsefsv.models.request.PKCS11.PKCS11LoginRequestModel;
import com.ixlerex.kapelsefsv.models.request.PKCS11.PKCS11LogoutRequestModel;
import com.ixlerex.kapelsefsv.models.request.PKCS11.PKCS11OpenSessionRequestModel;
import com.ixlerex.kapelsefsv.models.request.PKCS11.PKCS11SignInitRequestModel;
import com.ixlerex.kapelsefsv.models.request.PKCS11.PKCS11SignRequestModel;
import com.ixlerex.kapelsefsv.models.request.common.CommonRecupTrace64RequestModel;
import com.ixlerex.kapelsefsv.models.request.common.DisableTraceRequestModel;
import com.ixlerex.kapelsefsv.models.request.common.EnableTraceRequestModel;
import com.ixlerex.kapelsefsv.models.request.mgc.MGCRecupTrace64RequestModel;
import com.ixlerex.kapelsefsv.models.request.test.TestStructRequestModel;
import com.ixlerex.kapelsefsv.models.response.CommunRecupTrace;
import com.ixlerex.kapelsefsv.models.response.MGCRecupTrace;
import com.ixlerex.kapelsefsv.models.response.PKCS11.PKCS11CloseSession;
import com.ixlerex.kapelsefsv.models.response.PKCS11.PKCS11Finalize;
import com.ixlerex.kapelsefsv.models.response.PKCS11.PKCS11FindObjects;
import com.ixlerex.kapelsefsv.models.response.PKCS11.PKCS11FindObjectsFinal;
import com.ixlerex.kapelsefsv.models.response.PKCS11.PKCS11FindObjectsInit;
import com.ixlerex.kapelsefsv.models.response.PKCS11.PKCS11GetAttributeValue;
import com.ixlerex.kapelsefsv.models.response.PKCS11.PKCS11GetInfo;
import com.ixlerex.kapelsefsv.models.response.PKCS11.PKCS11GetSessionInfo;
import com.ixlerex.kapelsefsv.models.response.PKCS11.PKCS11GetSlotInfo;
import com.ixlerex.kapelsefsv.models.response.PKCS11.PKCS11GetSlotList;
import com.ixlerex.kapelsefsv.models.response.PKCS11.PKCS11GetTokenInfo;
import com.ixlerex.kapelsefsv.models.response.PKCS11.PKCS11Initialize;
import com.ixlerex.kapelsefsv.models.response.PKCS11.PKCS11Login;
import com.ixlerex.kapelsefsv.models.response.PKCS11.PKCS11Logout;
import com.ixlerex.kapelsefsv.models.response.PKCS11.PKCS11OpenSession;
import com.ixlerex.kapelsefsv.models.response.PKCS11.PKCS11Sign;
import com.ixlerex.kapelsefsv.models.response.PKCS11.PKCS11SignInit;
import com.ixlerex.kapelsefsv.models.response.test.TestStruct;
import com.ixlerex.kapelsefsv.models.utils.Notification;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.security.Security;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.net.ssl.KeyManager;

import org.conscrypt.Conscrypt;

/**
 *  This class is used to send Ixlerex messages to a Ixlerex device.
 *  A Ixlerex message is a JSON message which is GZip-compressed before being sent to the device.
 */

public abstract class AbsIxlerex {

    /******
     *    ShortVersion : the brand version number
     *    LongVersion  : a version given by the date in yyyy.mm.dd format
     */
    public static final String ShortVersion = "1.0.9";
    public static final String LongVersion = "2022.12.16";
    protected IDevice mDevice;
    protected IxlerexCallback mIxlerexCallback;
    private OnDisconnectedListener mDisconnectedListener;
    private OnNotificationListener mNotificationListener;
    public String Vendor = "";
    private APIResponseModel mLastResponse;

    public final IxlerexCPS CPS;
    public final IxlerexSSV SSV;
    public final IxlerexSTS STS;
    public final IxlerexSRT SRT;
    public final IxlerexMICA MICA;
    public final IxlerexInternal internal;
    public final IxlerexWIFI WIFI;
    public final IxlerexWIFIAccessPoint WIFIAccessPoint;

    private Gson mGson;
    private ExecutorService mExecutor;
    private ConnectionCallback mConnectedListener;
    /**
     * These are static, so the single request slot is shared by every AbsIxlerex instance in the
     * process. Only one request from any instance can wait for a response at a time.
     */
    public static boolean processing = false;
    public static final Object lock = new Object();

    /**
     * Default constructor for the AbsIxlerex class
     */
    public AbsIxlerex() {
        GsonBuilder builder = new GsonBuilder().disableHtmlEscaping();
        ByteArrayToBase64TypeAdapter byteArrayToB64 = new ByteArrayToBase64TypeAdapter();
        builder.registerTypeAdapter(byte[].class, byteArrayToB64);
        mGson = builder.create();
        // A single thread runs every receive task, so responses are processed one at a time in
        // submission order. All response callbacks, including onConnected from initDevice, run on
        // this thread rather than the caller's.
        mExecutor = Executors.newSingleThreadExecutor();

        // These are created after mGson and mExecutor are assigned, so the sub-APIs receive an
        // instance whose serializer and executor are already set.
        CPS = new IxlerexCPS(this);
        SSV = new IxlerexSSV(this);
        STS = new IxlerexSTS(this);
        SRT = new IxlerexSRT(this);
        MICA = new IxlerexMICA(this);
        internal = new IxlerexInternal(this);
        WIFI = new IxlerexWIFI(this);
        WIFIAccessPoint = new IxlerexWIFIAccessPoint(this);

        // Security.addProvider returns -1 and adds nothing when a provider named "k300" is already
        // installed. A second instance therefore does not register a second copy.
        Security.addProvider(
                Conscrypt.newProviderBuilder()
                        .setName("k300") // Specify a custom name for the provider here!
                        .build()
        );
    }

    /**
     * Constructor for the AbsIxlerex class
     * @param VendorString the vendor identification string
     */
    public AbsIxlerex(String VendorString) {
        // Chains through the callback constructor with no callback, so mIxlerexCallback stays null
        // unless setCallback is used later.
        this(null, VendorString);
    }

    /**
     * Constructor for the AbsIxlerex class
     *
     * @param callback     the callback listening the result of your requests
     * @param VendorString the vendor identification string
     */
    @Deprecated
    public AbsIxlerex(IxlerexCallback callback, String VendorString) {
        this(callback);
        // Vendor is assigned only after the default constructor has run. It must be set before
        // connecting, because initDevice sends it as the first request.
        Vendor = VendorString; // vendor ID sent to the device when it is initialised
    }

    /**
     * Constructor for the AbsIxlerex class
     *
     * @param callback the callback listening the result of your requests
     */
    @Deprecated
    public AbsIxlerex(IxlerexCallback callback) {
        this(); // call default constructor
        mIxlerexCallback = callback;
    }

    /**
     * This function is used to initiate a connection of this Ixlerex to the device.
     *
     * @param callback success or error will be routed here
     * @param device   the device to connect
     */
    public void connect(IDevice device, ConnectionCallback callback) {
        // The listener is stored before connect(device) runs, so a result reported during that
        // call still reaches it. Each call replaces the previous listener.
        mConnectedListener = callback;
        connect(device);
    }

    public abstract void connect(IDevice device);

    /**
     * This function is used to stop a connection of this ixlerex.
     */
    public abstract void disconnect();

    /**
     * This function is used to convert the received ixlerex response into a ixlerex response model
     *
     * @param bytes The received buffer which needs to be converted as a ixlerex response model
     * @param classType the class of the expected response model
     * @return the response model, or null if the buffer could not be converted
     */
    protected <T extends APIResponseModel> T convertIxlerexResponse(byte[] bytes, Class<T> classType) {
        // uncompress GZip
        byte[] unpackedResponse = GZipCompressor.uncompress(bytes);
        // Reverses the send path (JSON to UTF-8 to GZip). A null result from decompression is
        // reported to callers as an unconvertible buffer.
        if (unpackedResponse == null) {
            return null; // can't uncompress
        }

        // convert response to String
        String responseString;
        try {
            responseString = new String(unpackedResponse, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null; // can't get string
        }

        // convert response to APIResponseModel
        T response;
        try {
            response = mGson.fromJson(responseString, classType);
        }
        catch (JsonParseException | IllegalArgumentException e) {
            e.printStackTrace();
            return null; // can't parse
        }
        return response;
    }

    /**
     * Get the device managed by this Ixlerex.
     *
     * @return the connected device.
     */
    public IDevice getDevice() {
        return mDevice;
    }

    public KeyManager getKeyManager() {
        // Each call creates a new IxlerexKeyManager bound to this instance.
        return new IxlerexKeyManager(this);
    }

    /**
     * This function is used to obtain the last response received by this ixlerex.
     *
     * @return the response as a APIResponseModel object
     * @deprecated use
     *          {@link #sendReceiveIxlerexRequest(APIRequestModel, Class, ResponseReceivedCallback)}
     * instead
     */
    @Deprecated
    public APIResponseModel getLastResponse() {
        // Written from the executor thread after each successful exchange; it reflects whichever
        // response was processed last.
        return mLastResponse;
    }

    /**
     * This function is used for initiate the device after connection.
     *
     * @param cb defined function will be used after device initialisation.
     */
    protected void initDevice(OnReadyListener cb) {
        SetVendorInternalRequestModel setVendorRequestModel = new SetVendorInternalRequestModel(Vendor);
        // The vendor request is the first exchange after a connection. Connection listeners are
        // told of success only once the device has answered it.
        sendReceiveIxlerexRequest(setVendorRequestModel, SetVendorInternalResponseModel.class, new ResponseReceivedCallback<SetVendorInternalResponseModel>() {
            @Override
            public void onResponseReceived(SetVendorInternalResponseModel response) {
                // Invoked on the executor thread once the device has acknowledged the vendor.
                cb.onReady();
            }

            @Override
            public void onResponseFailed(int status, String errorMsg) {
                // The link is closed before the failure is reported, so listeners never see a
                // half-initialised connection as usable. Code 9 marks a failed vendor exchange.
                disconnect();
                onConnectionFailed(9, errorMsg);
            }
        });
    }

    /**
     * This function is used to check if the Ixlerex is connected to a device.
     *
     * @return <code>true</code> if a connection is established to a device
     */
    public boolean isConnected() {
        // True from onDeviceConnected until onDeviceDisconnected, including while the vendor
        // exchange is still pending.
        return mDevice != null;
    }

    /**
     * This function should be called when a new notification is received by the Ixlerex layer.
     *
     * @param bytes raw data compressed to deal with received notification.
     */
    protected void notificationReceived(byte[] bytes) {
        // bytes must not be null, since its length is read before any check.
        Log.d(AbsIxlerex.class.getSimpleName(), "Notification received: " + bytes.length);
        Notification notification = convertIxlerexResponse(bytes, Notification.class);

        if (notification == null) {
            Log.e(AbsIxlerex.class.getSimpleName(),"Can't decompress Ixlerex notification");
            return;
        }
        // A notification whose two ids disagree is dropped outright. Responses instead fall back
        // to a message-type comparison.
        if (notification.getId() != notification.messageId) {
            Log.e(AbsIxlerex.class.getSimpleName(),"Invalid Id received: got " + notification.messageId + ", want " + notification.getId());
            return;
        }
        // Without a registered listener, valid notifications are silently discarded.
        if (mNotificationListener != null) {
            mNotificationListener.onNotification(notification);
        }
    }

    /**
     * This function should be called whenever the underlying connection to the device failed.
     * The transport layer should be closed after this call.
     *
     * @param errcode         the error code of the failure.
     * @param errorDescrption a description of the failure
     */
    protected void onConnectionFailed(int errcode, String errorDescrption) {
        // Both the connection listener and the deprecated global callback are notified, each only
        // if set.
        if (mConnectedListener != null) {
            mConnectedListener.onFailure(errcode, errorDescrption);
        }
        if (mIxlerexCallback != null) {
            mIxlerexCallback.onFailure(new Exception("Connection Failed (" + errcode + ") : " + errorDescrption));
        }
    }

    /**
     * This function should be called whenever a new IDevice is connected by the transport layer
     * and received by the Ixlerex layer.
     *
     * @param device the new IDevice connected by thet transport layer.
     */
    protected void onDeviceConnected(IDevice device) {
        // mDevice is set before the vendor exchange, so isConnected() is already true while
        // initialisation is still pending.
        mDevice = device;
        initDevice(new OnReadyListener() {
            @Override
            public void onReady() {
                // The connection listener is notified before the deprecated global callback.
                if (mConnectedListener != null) {
                    mConnectedListener.onConnected(mDevice);
                }
                if (mIxlerexCallback != null) {
                    mIxlerexCallback.onConnected();
                }
            }
        });
    }

    /**
     * This function should be called whenever the underlying connection to the device is lost.
     * The transport layer is closed when this function is called.
     */

    protected void onDeviceDisconnected() {
        // This guard makes repeated disconnect signals harmless. The listeners fire at most once
        // per connection.
        if (isConnected() == false) {
            return;
        }
        mDevice = null;
        if (mDisconnectedListener!= null) {
            mDisconnectedListener.onDisconnected();
        }
        if (mIxlerexCallback != null) {
            mIxlerexCallback.onDisconnected();
        }
    }

    /**
     * This function waits in the background for a response of the device and converts it to
     * the given type.
     *
     * @param type     message type to obtain
     * @param callback notified of the received response or of the failure, may be null
     * @param <T>      the response model type
     * @return a future giving the response, or null on failure
     */
    public <T extends APIResponseModel> Future<T> receiveIxlerexResponse(Class<T> type, ResponseReceivedCallback<T> callback) {
        return mExecutor.submit(new Callable<T>() {
            @Override
            public T call() {
                byte[] bytes;
                // The read and the release of the processing slot happen under the same lock. This
                // means a new sender cannot claim the slot halfway through, and waiters in
                // sendReceiveIxlerexRequest are woken only once the device has answered.
                synchronized (lock) {
                    // read the response and release the request processing slot
                    bytes = receiveIxlerexResponse();
                    // The slot is freed even when the read returned null. Without this, one lost
                    // response would block every later request forever.
                    processing = false;
                    lock.notifyAll();
                }
                // Failure codes given to the callback: 1 for struct deserialisation or reflection
                // errors, 2 for no data read, 3 for an unconvertible buffer, and 4 for a wrong
                // message type.
                if (bytes == null) {
                    if (callback != null) {
                        callback.onResponseFailed(2, "No response received");
                    }
                    if (mIxlerexCallback != null) {
                        mIxlerexCallback.onFailure(new Exception("Reception error"));
                    }
                    return null;
                }

                // convert received stream to Ixlerex response
                T resp = convertIxlerexResponse(bytes, type);
                if (resp == null) {
                    if (callback != null) {
                        callback.onResponseFailed(3, "The received buffer could not be converted to a Ixlerex model");
                    }
                    if (mIxlerexCallback != null) {
                        mIxlerexCallback.onFailure(new Exception("Can't convert the received response to a model"));
                    }
                    return null;
                }
                // A model that parsed from JSON can still be rejected here if its own struct
                // decoding reports failure.
                if (resp.deserializeStruct() == false) {
                    if (callback != null) {
                        callback.onResponseFailed(1, "Old API error when deserializing struct");
                    }
                    if (mIxlerexCallback != null) {
                        mIxlerexCallback.onFailure(new Exception("Can't deserialize the response"));
                    }
                    return null;
                }

                // When the numeric ids differ, the response is still accepted if its MessageType
                // equals the public static API_RESPONSE_MESSAGE_TYPE field of the expected class.
                // A class without that public static field makes getField throw, which is reported
                // as error 1. When the ids match, MessageType is not compared at all.
                if (resp.getId() != resp.messageId) {
                    try {
                        Field apiMessageTypeField = type.getField("API_RESPONSE_MESSAGE_TYPE");
                        Object apiMessageType = apiMessageTypeField.get(null);
                        if (resp.MessageType.equals(apiMessageType) == false) {
                            if (callback != null) {
                                callback.onResponseFailed(4, "The received message ID don't match the expected one");
                            }
                            if (mIxlerexCallback != null) {
                                mIxlerexCallback.onFailure(new Exception("Invalid message type received"));
                            }
                            return null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onResponseFailed(1, "Error when trying to get the old API message ID");
                        }
                        if (mIxlerexCallback != null) {
                            mIxlerexCallback.onFailure(e);
                        }
                        return null;
                    }
                }

                // This is updated only after every check has passed, so a failed exchange leaves
                // the previous response in place.
                mLastResponse = resp;

                Log.d("XX.KapDebug.XX", "sendMessageToCallback: " + resp.MessageType);

                // The per-request callback is told first. The global callback then gets two
                // notifications for the same response: first the string form, then the model.
                if (callback != null) {
                    callback.onResponseReceived(resp);
                }
                if (mIxlerexCallback != null) {
                    mIxlerexCallback.onReceiveResponse(resp.MessageType, resp.toString());
                    mIxlerexCallback.onReceiveResponse(resp.MessageType, mLastResponse);
                }
                return resp;
            }
        });
    }


    /**
     * This sends an enable trace request to the device.
     */
    public void requestActiverTrace(){
        EnableTraceRequestModel model = new EnableTraceRequestModel();
        sendIxlerexRequest(model);
    }

    /**
     * This sends a "CommonRecupTrace64" request to the device.
     */
    public void requestCommunRecupTrace64(){
        CommonRecupTrace64RequestModel model = new CommonRecupTrace64RequestModel();
        sendReceiveIxlerexRequest(model, CommunRecupTrace.class);
    }

    /**
     * This sends a disable trace request to the device.
     */
    public void requestDesactiverTrace(){
        DisableTraceRequestModel model = new DisableTraceRequestModel();
        sendIxlerexRequest(model);
    }

    /**
     * This sends an "MGCRecupTrace64" request to the device.
     */
    public void requestMGCRecupTrace64(){
        MGCRecupTrace64RequestModel model = new MGCRecupTrace64RequestModel();
        sendReceiveIxlerexRequest(model, MGCRecupTrace.class);
    }

    public void requestTestStruct(String certificate,byte[] dataToSign){
        try{
            // The bytes are decoded as UTF-8 text before sending. Byte sequences that are not
            // valid UTF-8 are replaced with U+FFFD, so arbitrary binary data does not survive this
            // step.
            TestStructRequestModel model = new TestStructRequestModel(certificate, new String(dataToSign, "UTF-8"));
            sendReceiveIxlerexRequest(model, TestStruct.class);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    /**
     * This function is used to set the listener on some events received by the device on this object
     *
     * @param callback the callback that is listening for responses and failures
     */
    @Deprecated
    public void setCallback(IxlerexCallback callback) {
        mIxlerexCallback = callback;
    }

    /**
     * This function is used to set the listener on device disconnection event
     * @param listener the callback that will be called when the device is disconnected
     */
    public void setOnDisconnectedListener(OnDisconnectedListener listener) {
        mDisconnectedListener = listener;
    }

    public void setOnNotificationListener(OnNotificationListener listener) {
        mNotificationListener = listener;
    }

    /**
     * This sends a "PKCS11FindObjects" request to the device.
     */
    @Deprecated
    public void requestPKCS11FindObjects(String pulCount_pTemplate, String pulCount){
        PKCS11FindObjRequestModel model = new PKCS11FindObjRequestModel(pulCount_pTemplate, pulCount);
        sendReceiveIxlerexRequest(model, PKCS11FindObjects.class);
    }
    /**
     * This sends a "PKCS11FindObjects" request to the device.
     */
    public void requestPKCS11FindObjects(long pulCount_pTemplate, long pulCount){
        PKCS11FindObjRequestModel model = new PKCS11FindObjRequestModel(pulCount_pTemplate, pulCount);
        sendReceiveIxlerexRequest(model, PKCS11FindObjects.class);
    }
    /**
     * This sends a "PKCS11FindObjectsFinal" request to the device.
     */
    @Deprecated
    public void requestPKCS11FindObjectsFinal(String pFunctionList){
        PKCS11FindObjFinalRequestModel model = new PKCS11FindObjFinalRequestModel(pFunctionList);
        sendReceiveIxlerexRequest(model, PKCS11FindObjectsFinal.class);
    }
    /**
     * This sends a "PKCS11FindObjectsFinal" request to the device.
     */
    public void requestPKCS11FindObjectsFinal(long functionId){
        PKCS11FindObjFinalRequestModel model = new PKCS11FindObjFinalRequestModel(functionId);
        sendReceiveIxlerexRequest(model, PKCS11FindObjectsFinal.class);
    }
    /**
     * This sends a "PKCS11FindObjectsInit" request to the device.
     */
    @Deprecated
    public void requestPKCS11FindObjectsInit(String hSession, String ulCount, byte[] pTemplate){
        PKCS11FindObjInitRequest model = new PKCS11FindObjInitRequest(hSession, ulCount, pTemplate);
        sendReceiveIxlerexRequest(model, PKCS11FindObjectsInit.class);
    }
    /**
     * This sends a "PKCS11FindObjectsInit" request to the device.
     */
    public void requestPKCS11FindObjectsInit(long objectId, long attributeId, byte[] pInts){
        PKCS11FindObjInitRequest model = new PKCS11FindObjInitRequest(objectId, attributeId, pInts);
        sendReceiveIxlerexRequest(model, PKCS11FindObjectsInit.class);
    }
    /**
     * This sends a "PKCS11GetAttributeValue" request to the device.
     */
    public void requestPKCS11GetAttributeValue(String hSession, String hObject, String ulCount_pTemplate_length){
        PKCS11GetAttrValRequestModel model = new PKCS11GetAttrValRequestModel(hSession, hObject, ulCount_pTemplate_length);
        sendReceiveIxlerexRequest(model, PKCS11GetAttributeValue.class);
    }
    /**
     * This sends a "PKCS11GetInfo" request to the device.
     */
    public void requestPKCS11GetInfo(){
        PKCS11GetInfoRequestModel model = new PKCS11GetInfoRequestModel();
        sendReceiveIxlerexRequest(model, PKCS11GetInfo.class);
    }
    /**
     * This sends a "PKCS11GetSessionInfo" request to the device.
     */
    @Deprecated
    public void requestPKCS11GetSessionInfo(String pInfo){
        PKCS11GetSessionInfoRequestModel model = new PKCS11GetSessionInfoRequestModel(pInfo);
        sendReceiveIxlerexRequest(model, PKCS11GetSessionInfo.class);
    }
    /**
     * This sends a "PKCS11GetSessionInfo" request to the device.
     */
    public void requestPKCS11GetSessionInfo(long sessionId){
        PKCS11GetSessionInfoRequestModel model = new PKCS11GetSessionInfoRequestModel(sessionId);
        sendReceiveIxlerexRequest(model, PKCS11GetSessionInfo.class);
    }
    /**
     * This sends a "PKCS11GetSlotInfo" request to the device.
     */
    @Deprecated
    public void requestPKCS11GetSlotInfo(String ulCount_pInfo){
        PKCS11GetSlotInfoRequestModel model = new PKCS11GetSlotInfoRequestModel(ulCount_pInfo);
        sendReceiveIxlerexRequest(model, PKCS11GetSlotInfo.class);
    }
    /**
     * This sends a "PKCS11GetSlotInfo" request to the device.
     */
    public void requestPKCS11GetSlotInfo(long slotId){
        PKCS11GetSlotInfoRequestModel model = new PKCS11GetSlotInfoRequestModel(slotId);
        sendReceiveIxlerexRequest(model, PKCS11GetSlotInfo.class);
    }
    /**
     * This sends a "PKCS11GetSlotList" request to the device.
     */
    @Deprecated
    public void requestPKCS11GetSlotList(String pulCount){
        PKCS11GetSlotListRequestModel model = new PKCS11GetSlotListRequestModel(pulCount);
        sendReceiveIxlerexRequest(model, PKCS11GetSlotList.class);
    }
    /**
     * This sends a "PKCS11GetSlotList" request to the device.
     */
    public void requestPKCS11GetSlotList(boolean pulCount){
        PKCS11GetSlotListRequestModel model = new PKCS11GetSlotListRequestModel(pulCount);
        sendReceiveIxlerexRequest(model, PKCS11GetSlotList.class);
    }
    /**
     * This sends a "PKCS11GetTokenInfo" request to the device.
     */
    @Deprecated
    public void requestPKCS11GetTokenInfo(String ulCount_pInfo){
        PKCS11GetTokenInfoRequestModel model = new PKCS11GetTokenInfoRequestModel(ulCount_pInfo);
        sendReceiveIxlerexRequest(model, PKCS11GetTokenInfo.class);
    }
    /**
     * This sends a "PKCS11GetTokenInfo" request to the device.
     */
    public void requestPKCS11GetTokenInfo(long slotId){
        PKCS11GetTokenInfoRequestModel model = new PKCS11GetTokenInfoRequestModel(slotId);
        sendReceiveIxlerexRequest(model, PKCS11GetTokenInfo.class);
    }
    /**
     * This sends a "PKCS11Initialize" request to the device.
     */
    public void requestPKCS11Initialize(){
        PKCS11InitializeRequestModel model = new PKCS11InitializeRequestModel();
        sendReceiveIxlerexRequest(model, PKCS11Initialize.class);
    }
    /**
     * This sends a "PKCS11Login" request to the device.
     */
    @Deprecated
    public void requestPKCS11Login(String ulCount_pInfo, String length_pPin, String userType, String hSession){
        PKCS11LoginRequestModel model = new PKCS11LoginRequestModel(ulCount_pInfo, length_pPin, userType, hSession);
        sendReceiveIxlerexRequest(model, PKCS11Login.class);
    }
    /**
     * This sends a "PKCS11Login" request to the device.
     */
    public void requestPKCS11Login(String slotString, long slotId, long length, long userType){
        PKCS11LoginRequestModel model = new PKCS11LoginRequestModel(slotString, slotId, length, userType);
        sendReceiveIxlerexRequest(model, PKCS11Login.class);
    }
    /**
     * This sends a "PKCS11Logout" request to the device.
     */
    @Deprecated
    public void requestPKCS11Logout(String hSession){
        PKCS11LogoutRequestModel model = new PKCS11LogoutRequestModel(hSession);
        sendReceiveIxlerexRequest(model, PKCS11Logout.class);
    }
    /**
     * This sends a "PKCS11Logout" request to the device.
     */
    public void requestPKCS11Logout(long hSession){
        PKCS11LogoutRequestModel model = new PKCS11LogoutRequestModel(hSession);
        sendReceiveIxlerexRequest(model, PKCS11Logout.class);
    }

    /**
     * This sends a "PKCS11OpenSession" request to the device.
     */
    @Deprecated
    public void requestPKCS11OpenSession(String slotID, String flags){
        PKCS11OpenSessionRequestModel model = new PKCS11OpenSessionRequestModel(slotID, flags);
        sendReceiveIxlerexRequest(model, PKCS11OpenSession.class);
    }

    /**
     * This sends a "PKCS11OpenSession" request to the device.
     */
    @Deprecated
    public void requestPKCS11OpenSession(String slotID, long flags){
        PKCS11OpenSessionRequestModel model = new PKCS11OpenSessionRequestModel(slotID, flags);
        sendReceiveIxlerexRequest(model, PKCS11OpenSession.class);
    }

    /**
     * This sends a "PKCS11OpenSession" request to the device.
     */

    public void requestPKCS11OpenSession(long slotID, long flags){
        PKCS11OpenSessionRequestModel model = new PKCS11OpenSessionRequestModel(slotID, flags);
        sendReceiveIxlerexRequest(model, PKCS11OpenSession.class);
    }
    /**
     * This sends a "PKCS11Sign" request to the device.
     */
    public void requestPKCS11Sign(long hSession, byte[] pData, int pulSignatureLen){
        PKCS11SignRequestModel model = new PKCS11SignRequestModel(hSession, pData, pulSignatureLen);
        sendReceiveIxlerexRequest(model, PKCS11Sign.class);
    }
    /**
     * This sends a "PKCS11Sign" request to the device.
     */
    @Deprecated
    public void requestPKCS11Sign(String hSession, String hKey){
        PKCS11SignRequestModel model = new PKCS11SignRequestModel(hSession, hKey, hKey.length());
        sendReceiveIxlerexRequest(model, PKCS11Sign.class);
    }
    /**
     * This sends a "PKCS11SignInit" request to the device.
     */
    @Deprecated
    public void requestPKCS11SignInit(String pMechanism, String hSession, String hKey){
        PKCS11SignInitRequestModel model = new PKCS11SignInitRequestModel(pMechanism, hSession, hKey);
        sendReceiveIxlerexRequest(model, PKCS11SignInit.class);
    }
    /**
     * This sends a "PKCS11SignInit" request to the device.
     */
    @Deprecated
    public void requestPKCS11SignInit(String pMechanism, byte[] hSession, String hKey){
        PKCS11SignInitRequestModel model = new PKCS11SignInitRequestModel(pMechanism, hSession, hKey);
        sendReceiveIxlerexRequest(model, PKCS11SignInit.class);
    }
    /**
     * This sends a "PKCS11SignInit" request to the device.
     */
    public void requestPKCS11SignInit(long pMechanism, byte[] hSession, long hKey){
        PKCS11SignInitRequestModel model = new PKCS11SignInitRequestModel(pMechanism, hSession, hKey);
        sendReceiveIxlerexRequest(model, PKCS11SignInit.class);
    }

    /**
     * This sends a "PKCS11Finalize" request to the device.
     */
    public void requestPKCS11Finalize(){
        sendReceiveIxlerexRequest(new PKCS11FinalizeRequestModel(),PKCS11Finalize.class);
    }

    /**
     * This sends a "PKCS11CloseSession" request to the device.
     */
    public void requestPKCS11CloseSession(String hSession){
        PKCS11CloseSessionRequestModel model = new PKCS11CloseSessionRequestModel(hSession);
        sendReceiveIxlerexRequest(model, PKCS11CloseSession.class);
    }
    /**
     * This function is used to send a request to the device
     * @param request this a Java object extended from the APIRequestModel type.
     *                It will be converted to a JSON string then to a byte array
     * @param type    the class of the expected response
     * @return a future giving the response, or <code>null</code> if the request didn't reach the device
     */
    public <T extends APIRequestModel, U extends APIResponseModel> Future<U> sendReceiveIxlerexRequest(T request, Class<U> type) {
        // A failed send returns null without submitting a receive task, so no response is awaited.
        return sendReceiveIxlerexRequest(request, type, null);
    }

    public <T extends APIRequestModel, U extends APIResponseModel> Future<U> sendReceiveIxlerexRequest(T request, Class<U> type, ResponseReceivedCallback<U> callback) {
        synchronized (lock) {
            // A loop rather than an if, so that after a wake-up the flag is tested again. Another
            // waiter may have claimed the slot first.
            while (processing == true) {
                try {
                    // If the wait is interrupted, the request is abandoned with code 1 before
                    // anything is sent, and the slot is left to its current holder.
                    lock.wait();
                } catch (InterruptedException e) {
                    if (callback != null) {
                        callback.onResponseFailed(1, "Error when trying to acquire request processing slot");
                    }
                    return null;
                }
            }
            // The slot is claimed before sending. From here it must be cleared either by the
            // failure branch below or by the receive task.
            processing = true;

            int ret = sendIxlerexRequest(request);
            if (ret != 0) {
                if (callback != null) {
                    // The transport or serialisation code from sendIxlerexRequest is passed
                    // through unchanged as the error code.
                    callback.onResponseFailed(ret, "Error when trying to send the request");
                }
                // The slot is released on a failed send because no receive task will be submitted
                // to release it.
                processing = false;
                lock.notifyAll();
                return null;
            }
            // This returns with processing still true. Leaving the synchronized block lets the
            // submitted task take the lock, read the response and clear the flag.
            return receiveIxlerexResponse(type, callback);
        }
    }

    /**
     * Transport hook. It must return 0 on success; any other value is treated as an error code and
     * wrapped in a IxlerexException.
     */
    protected abstract int sendIxlerexRequest(byte[] data);

    /**
     * Returns 0 on success, 3 if serialisation throws, 5 if UTF-8 encoding fails, 6 if compression
     * fails, or the nonzero code from the transport. The global callback is told of each failure
     * here.
     */
    private <T extends APIRequestModel> int sendIxlerexRequest(T request) {
        // Convert a Ixlerex request model to a JSON representation
        byte[] bytes;
        try {
            String jsonRequest = mGson.toJson(request);
            // Only the length is logged, never the request content.
            Log.d(AbsIxlerex.class.getSimpleName(), "sendIxlerexRequest json: " + jsonRequest.length() + " chars");
            bytes = jsonRequest.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            if (mIxlerexCallback != null) {
                mIxlerexCallback.onFailure(e);
            }
            return 5;
        } catch (Exception e) {
            if (mIxlerexCallback != null) {
                mIxlerexCallback.onFailure(e);
            }
            return 3;
        }
        // GZip compression returning null is treated as failure code 6, and nothing is sent.
        byte[] compressed_bytes = GZipCompressor.compress(bytes);
        if (compressed_bytes == null) {
            Log.d(AbsIxlerex.class.getSimpleName(), "sendIxlerexRequest: can't compress payload");
            if (mIxlerexCallback != null) {
                mIxlerexCallback.onFailure(new Exception("Compression error"));
            }
            return 6;
        }

        Log.d(AbsIxlerex.class.getSimpleName(), "sendIxlerexRequest: compress request (" + compressed_bytes.length + " bytes)");
        // send request to Ixlerex
        int ret = sendIxlerexRequest(compressed_bytes);
        if (ret != 0) {
            if (mIxlerexCallback != null) {
                mIxlerexCallback.onFailure(new IxlerexException(ret));
            }
            return ret;
        }

        return ret;
    }

    /**
     * Transport hook. Returning null means nothing was received and is reported as error code 2.
     */
    protected abstract byte[] receiveIxlerexResponse();

    public interface ConnectionCallback {
        /**
         * This function is called when the Ixlerex has been connected to the device
         *
         * @param device The device that is now connected to Ixlerex
         */
        void onConnected(IDevice device);

        /**
         * This function is called when the connection failed
         * @param errcode the error code
         * @param errorDescription a human readable description of the error
         */
        void onFailure(int errcode, String errorDescription);
    }

    /**
     * Deserializer and serializer to deal with byte[] -> b64 conversion
     */
    private static class ByteArrayToBase64TypeAdapter implements JsonSerializer<byte[]>, JsonDeserializer<byte[]> {
        @Override
        public byte[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Decoding uses the same NO_WRAP flag as encoding. Text that is not valid Base64 makes
            // Base64.decode throw IllegalArgumentException.
            return Base64.decode(json.getAsString(), Base64.NO_WRAP);
        }

        @Override
        public JsonElement serialize(byte[] src, Type typeOfSrc, JsonSerializationContext context) {
            // NO_WRAP keeps the Base64 text on a single line with no line breaks, for example the
            // bytes {1, 2, 3} become "AQID".
            String base64 = Base64.encodeToString(src, Base64.NO_WRAP);
            return new JsonPrimitive(base64);
        }
    }

    public interface ResponseReceivedCallback<T extends APIResponseModel> {
        /**
         * This function is called when the Ixlerex has received a response from the device
         *
         * @param response response received from the device
         */
        void onResponseReceived(T response);

        void onResponseFailed(int errorCode, String errorDescription);
    }

    /**
     * Interface definition for a callback to be invoked when device is disconnected
     */
    public interface OnDisconnectedListener {
        void onDisconnected();
    }

    public interface OnNotificationListener {
        void onNotification(Notification notif);
    }

    public interface OnReadyListener {
        void onReady();
    }
}
