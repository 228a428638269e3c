package com.velmeto.sylibrary;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/*
 * Class we need to send to service
 *
 */
@SuppressWarnings({"JniMissingFunction"})
public class SYMessage {
    // Tag used by the debug logs below.
    private static final String TAG = SYMessage.class.getSimpleName();

    // Handle returned by MessageNew. Every native call takes it, and finalize releases it, so it
    // is valid only while this object lives.
    private int messageId;

    /**
     * Constructor.
     *
     */
    public SYMessage() {
        // Each instance owns one native message, which only finalize frees.
        messageId = MessageNew();
        Log.d(TAG, "SYMessage: create message with ID " + messageId);
    }

    /**
     * Add more data to be sent
     * @param bytes byte array to add
     *
     * @exception Exception: can have internal message (default)
     */
    public void AppendData(byte[] bytes) throws Exception {
        // A non-zero native status means the chunk was not appended.
        if(0 != MessageAppendChunkArray(messageId, bytes)) {
            throw new Exception("Append data internal error.");
        }
    }

    /**
     * Get the next chunk of data to write to the service
     * @param index maximum chunk size, 0 for the default of 20
     * @return bytes to write to service
     * @exception Exception: can have internal message (default)
     */
    public byte[] GetDataChunk(int index) throws Exception {
        // Zero selects the default of 20 bytes. Any other value, including a negative one, is
        // passed on unchanged.
        int blockSize = (index == 0) ? 20 : index;

        return MessagesGetChunkArray(messageId, blockSize);
    }

    /**
     * Is there other data to read from service
     *
     * @return true if data is available
     */
    public boolean HasChunk() { return MessageHasChunk(messageId); }

    /**
     * Is message complete
     *
     * @return true if message is complete
     */
    public boolean IsComplete()  {
        return MessageIsComplete(messageId);
    }

    /**
     * Clear the request and reset the native message
     */
    public void Reset() {
        // getRequest returns null after this until setRequest is called again. hasRawData keeps
        // its value.
        mRequest = null;
        //SO Reset
        MessagesReset(this.messageId);
    }

    // Runs when the garbage collector chooses, so the native message may outlive the last use of
    // this object for some time.
    @Override
    protected void finalize() {
        Log.d(TAG, "SYMessage finalize: free message with ID " + messageId);
        MessageFree(messageId);
    }

    /**
     * Getter for data
     *
     * @return bytes representing the message
     */
    public byte[] getData() { return MessageGetData(this.messageId);}

    /**
     * Getter for json as string
     *
     * @return json message as string
     */
    public String getJSONString() {
        byte[] data = MessageGetData(this.messageId);
        Log.d(TAG, "Message data: " + data );
        return  MessageGetJSONString(this.messageId);
    }

    /**
     * Getter for request
     *
     * @return mRequest requested
     */
    public SYRequest getRequest() { return mRequest; }

    /**
     * Getter for hasRawData
     *
     * @return true if message has raw data
     */
    public boolean hasRawData() { return hasRawData; }

    /**
     * Whether the message can be compressed or not
     */
    public void setMessageCanCompress(boolean compress) { message_can_compress(messageId, compress); }

    /**
     * Set a request to be executed by service
     * @param request request to set
     *
     * @exception Exception: can have internal error
     */
    public void setRequest(SYRequest request) throws Exception {

            // A null request is rejected before anything is stored or sent to native code.
            if(request == null) {
                throw new Exception("Request is null");
            }

            // Store for response
            mRequest = request;
            // Set the message.
            int returnVal = 0;

            // If request carries raw data.
            if (request.hasRawData()) {
                // Once set, hasRawData stays true. Neither Reset nor a later JSON request clears
                // it.
                hasRawData = true;
                byte[] rawData = request.getData();

                if (null == rawData || (0 == rawData.length)) {
                    // Request nothing for read.
                    Log.d(TAG, "Empty request: Need more bytes");
                    // A null or empty payload is replaced by these fixed marker bytes, so native
                    // code never receives zero length.
                    rawData = "#DSC#READ#".getBytes();
                }
                // Direct buffer sized exactly to the payload, so native code can reach its memory
                // directly.
                ByteBuffer byteBuffer = ByteBuffer.allocateDirect(rawData.length);
                byteBuffer.put(rawData);

                // Set the binary data.
                returnVal = MessageSetData(this.messageId, byteBuffer);
            }
            // For message with json string.
            else {
                // Non-raw requests are sent as their toString text. An empty string is rejected
                // before native code sees it.
                String jsonString = request.toString();
                if(jsonString.isEmpty()){
                    throw new Exception("Request is empty");
                }
                returnVal = MessageSetJSONString(this.messageId, jsonString);
            }
            // Any non-zero status fails, on both the raw and the JSON path.
            if (0 != returnVal){
                throw new Exception("Message internal error");
            }
        }

    /**
     * Whether the response can be compressed or not
     */
    public void setResponseCanCompress(boolean compress) { response_can_compress(messageId, compress); }


    /**
     * Store the received string to extract json as object
     *
     * @param requestString parsed request
     */
    public void setStringData(String requestString) throws Exception {
        // Always encoded as UTF-8, whatever the platform default.
        byte[] toParse = requestString.getBytes(Charset.forName("UTF-8"));

        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(toParse.length);
        byteBuffer.put(toParse);

        // Set the binary data.
        int isOk = MessageSetData(this.messageId, byteBuffer);
        if (0 != isOk) {
            throw new Exception("Message internal error");
        }
    }

    private SYRequest mRequest;
    private boolean hasRawData = false;

    // Static synchronized methods share the class lock, so native calls for different messages
    // never overlap. MessageGetData locks only this instance.
    public native static synchronized int  MessageNew();
    public native static synchronized int MessageAppendChunkArray(int messageId, byte[] chunk);
    public native static synchronized void MessageFree(int messageId);
    public native static synchronized boolean MessageHasChunk(int messageId);
    public native static synchronized boolean MessageIsComplete(int messageId);
    public native static synchronized void MessagesReset(int messageId);
    public native static synchronized byte[] MessagesGetChunkArray(int messageId, int size);
    public synchronized native byte[] MessageGetData(int messageId);
    public native static synchronized String MessageGetJSONString(int messageId);
    public native static synchronized int MessageSetJSONString(int messageId, String request);
    public native static synchronized int MessageSetData(int messageId, ByteBuffer byteBuffer);
    public native static synchronized void message_can_compress(int messageId, boolean compress);
    public native static synchronized void response_can_compress(int messageId, boolean compress);

}
