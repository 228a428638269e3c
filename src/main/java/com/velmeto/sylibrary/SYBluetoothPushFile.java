/*
 * Uploads a local file to the device over a Bluetooth LE connection's exchange thread. run
 * computes the file's MD5 and size and announces them in a PUSHFILE command. After an OK reply it
 * streams the file in payloadSize chunks with progress callbacks, then waits for the device's
 * final reply. Exchange failures set -11, local I/O errors set -10, and device replies set the
 * code through checkResponse. The completion handler runs on every exit.
 */
package com.velmeto.sylibrary;

import android.content.Context;
import android.util.Log;

import com.velmeto.sylibrary.utils.SYMD5;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

class SYBluetoothPushFile extends SYOperation {
    private static String TAG = "PushFile";

    private SYBluetoothLeConnection mConnection;

    private String mLocalPath;
    private String mRemotePath;

    public SYBluetoothPushFile(Context context, String localPath, String remotePath, SYBluetoothLeConnection connection, SYOperation.SYOperationListener listener) {
        super(context, TAG, listener);

        mLocalPath = localPath;
        mRemotePath = remotePath;
        mConnection = connection;
    }

    /**
     * "OK;" maps to NoError. "ERROR=<n>;" maps to n, taken as everything between the prefix and
     * the final ';', so "ERROR=12;" gives 12. An ERROR reply without the trailing ';', or with a
     * code that is not numeric, gives HardwareError. Any other reply leaves mLastError as it was.
     */
    private void checkResponse(String strResponse) {
        if (strResponse.startsWith("OK;")) {
            mLastError = SYConnection.NoError;
        }
        else if (strResponse.startsWith("ERROR=")) {
            if (strResponse.endsWith(";")) {
                String strError = strResponse.substring(6, strResponse.length() - 1);
                try {
                    mLastError = Integer.parseInt(strError, 10);
                }
                catch (Exception e) {
                    mLastError = SYConnection.HardwareError;
                }
            }
            else
                mLastError = SYConnection.HardwareError;
        }
    }

    private FileInputStream openInputStream(String path) throws IOException {
        FileInputStream inputStream = null;

        if (mLocalPath.startsWith("asset://")) {
            throw new IOException("asset type not supported for now...");
        }
        else {
            File f = new File(mLocalPath);
            inputStream = new FileInputStream(f);
        }

        return inputStream;
    }

    @Override
    public void run() {
        FileInputStream inputStream = null;
        try {
            if (mConnection == null) {
                Log.d(TAG, "Connection is null");
                mLastError = SYConnection.HardwareError;
                return;
            }

            if (mConnection.hasFileTransfertAvailable() == false) {
                Log.d(TAG, "Transfert is not available on this device");
                mLastError = SYConnection.HardwareError;
                return;
            }

            inputStream = openInputStream(mLocalPath);

            String strMD5 = SYMD5.digest(inputStream);

            FileChannel fc = inputStream.getChannel();
            // Rewinds the channel shared with the stream to byte 0, so the read loop sends the
            // file from its start after the digest pass.
            fc.position(0);

            // The size feeds both the LENGTH field and the progress denominator.
            long fileSize = inputStream.getChannel().size();

            // For example, a 4096-byte file gives
            // "PUSHFILE;PATH=<remote>;MD5=<digest>;LENGTH=4096;EOF;".
            String pushCmd = String.format("PUSHFILE;PATH=%s;MD5=%s;LENGTH=%d;EOF;", mRemotePath, strMD5, fileSize);
            if (mConnection.getExchangeThread().sendCommand(pushCmd, 10 * 1000) != 0) {
                mLastError = -11;
                return;
            }

            String pushCmdResponse = mConnection.getExchangeThread().waitResponse(10 * 1000, null);
            if (pushCmdResponse == null) {
                mLastError = -11;
                return;
            }

            checkResponse(pushCmdResponse);
            // A device refusal stops here, before any file data is sent, with the device's code in
            // mLastError.
            if (mLastError != 0)
                return;

            // Chunk size comes from the exchange thread, so each read takes at most one payload.
            int payloadSize = mConnection.getExchangeThread().payloadSize;

            byte[] buffer = new byte[payloadSize];
            long bufferCounter = 0;

            while (true) {
                int nBytes = inputStream.read(buffer);
                if (nBytes<=0)
                    break;

                byte[] buffer2 = null;

                // A short read is copied into an exact-size array so the stale tail of the
                // previous chunk is not sent; with payloadSize 20 and 7 bytes left, the chunk is 7
                // bytes.
                if (nBytes<payloadSize) {
                    buffer2 = new byte[nBytes];
                    System.arraycopy(buffer, 0, buffer2, 0, nBytes);
                }
                else
                    buffer2 = buffer;

                int result = mConnection.getExchangeThread().transfertBytes(buffer2, 20 * 1000);
                // Only -1 counts as a failed transfer; other results continue the loop.
                if (result==-1) {
                    mLastError = -11;
                    return;
                }
                bufferCounter += buffer2.length;

                // After ten 20-byte chunks of a 4096-byte file this reports 200/4096, about 0.049.
                // An empty file ends the loop at the first read, so no progress is reported and
                // there is no division by zero.
                callProgression((float)bufferCounter / (float)fileSize);
            }

            // After the last chunk, the device's final reply decides the result.
            String pushFileCompleteResponse = mConnection.getExchangeThread().waitResponse( 10 * 1000, null);
            if (pushFileCompleteResponse == null) {
                mLastError = -11;
                return;
            }

            checkResponse(pushFileCompleteResponse);
        }
        catch (IOException e) {
            Log.d(TAG, e.getMessage() );
            mLastError = -10;
            return;
        }
        finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                }
                catch (IOException e) {
                    Log.d(TAG, "Unable to close input stream");
                }
            }
            callCompletionHandler();
        }
    }
}
