/*
 * Downloads one remote file through a Bluetooth LE connection's exchange thread into a local file.
 * run sends a PULLFILE command and waits for a reply ending in "EOF;". checkResponse parses that
 * reply for the file length and MD5. run then sends STARTPULL and reads chunks, hashing and
 * writing each one, until exactly that length has arrived, and finally compares digests. The
 * outcome is left in mLastError, and the completion handler is called on every exit.
 */
package com.velmeto.sylibrary;

import android.content.Context;
import android.util.Log;

import com.velmeto.sylibrary.utils.SYMD5;

import java.io.File;
import java.io.FileOutputStream;

class SYBluetoothPullFile extends SYOperation {
    /**
     * Used as the log tag and as the operation name passed to the base class.
     */
    private static String TAG = "PullFile";

    private String mLocalPath;
    private String mRemotePath;

    private SYBluetoothLeConnection mConnection;
    private long   mFileLength;
    /**
     * Accumulates the digest over received chunks only, in arrival order.
     */
    private SYMD5  mMD5 = new SYMD5();
    private String mFileMD5;

    public SYBluetoothPullFile(Context context, String localPath, String remotePath, SYBluetoothLeConnection connection, SYOperation.SYOperationListener listener) {
        super(context, TAG, listener);

        mLocalPath = localPath;
        mRemotePath = remotePath;
        mConnection = connection;
        // mLastError starts at NoError, and run overwrites it at each stage.
        mLastError = SYConnection.NoError;
    }

    /**
     * This constructor leaves mConnection null, so run on such an instance stops at the null check
     * with HardwareError.
     */
    public SYBluetoothPullFile(Context context) {
        super(context, "", null);
    }

    /**
     * Parses the PULLFILE reply and returns 0 for "OK;LENGTH=<n>;MD5=<digest>;...". For example,
     * "OK;LENGTH=2048;MD5=<digest>;EOF;" sets mFileLength to 2048 and mFileMD5 to the digest text.
     * An "ERROR=<n>;" reply stores and returns n, and any other first token stores and returns
     * HardwareError.
     */
    private int checkResponse(String strResponse) {
        String[] vals = strResponse.split(";");

        if (vals.length==0) return -1;

        if (vals[0].equals("OK")) {
            if (vals[1].startsWith("LENGTH=")) {
                try {
                    // Offset 7 skips the "LENGTH=" prefix; a value that is not decimal makes the
                    // reply invalid (-1).
                    mFileLength = Integer.parseInt(vals[1].substring(7, vals[1].length()), 10);
                }
                catch (Exception e) {
                    return -1;
                }
                Log.d(TAG, "File Length =  " + mFileLength);

                if (vals[2].startsWith("MD5=")) {
                    mFileMD5 = vals[2].substring(4, vals[2].length());
                    Log.d(TAG, "File MD5 =  " + mFileMD5);

                    return 0;
                }
            }
            // An OK reply that lacks LENGTH in the second position and MD5 in the third is
            // rejected.
            return -1;
        }
        else if (vals[0].startsWith("ERROR=")) {
            if (strResponse.endsWith(";")) {
                // The code is the text after "ERROR=" up to the first ';', parsed as decimal; a
                // code that cannot be parsed becomes HardwareError.
                String strError = vals[0].substring(6, vals[0].length());
                try {
                    mLastError = Integer.parseInt(strError, 10);
                }
                catch (Exception e) {
                    mLastError = SYConnection.HardwareError;
                }
            }
        }
        else
            mLastError = SYConnection.HardwareError;

        return mLastError;
    }

    @Override
    public void run() {
        FileOutputStream fileOutputStream = null;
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

            if (mMD5 == null) {
                Log.d(TAG, "Unable to create SYMD5");
                mLastError = SYConnection.HardwareError;
                return;
            }

            // Opening the stream creates or truncates the local file before the device is
            // contacted, so a failure below leaves it empty or partial.
            fileOutputStream = new FileOutputStream(new File(mLocalPath));

            SYBluetoothLeExchangeThread exchangeThread = mConnection.getExchangeThread();

            String pullFileCmd = String.format("PULLFILE;PATH=%s;EOF;", mRemotePath);

            // Waits up to 10 s. The check reports the reply complete once "EOF;" appears in the
            // bytes received so far, and treats decoding errors as incomplete.
            String response = exchangeThread.sendCommandWithResponse(pullFileCmd, 10 * 1000, new SYBluetoothLeExchangeThread.ResponseCheck() {
                @Override
                public boolean checkResponse(byte[] response) {
                    String bufferStr = null;
                    try {
                        bufferStr = new String(response, "ASCII");
                        if (bufferStr.indexOf("EOF;") != -1) {
                            return true;
                        }
                    }
                    catch (Exception ignore) {}

                    return false;
                }
            });

            if (response == null) {
                Log.d(TAG, "Internal error");
                mLastError = SYConnection.HardwareError;
                return;
            }

            // Fills mFileLength and mFileMD5; any nonzero result stops before STARTPULL is sent.
            mLastError = checkResponse(response);
            if (mLastError != 0) {
                return;
            }

            // STARTPULL gets a 1 s timeout, and any nonzero send result aborts.
            if (exchangeThread.sendCommand("STARTPULL;EOF;", 1000) != 0) {
                mLastError = SYConnection.HardwareError;
                return;
            }

            long currentLength = 0;

            while (true) {
                // Each wait lasts up to 10 s. A null chunk aborts, while empty chunks are skipped
                // without being counted.
                byte[] buffer = exchangeThread.getTransferedBytes(10 * 1000);
                if (buffer == null) {
                    mLastError = SYConnection.HardwareError;
                    return;
                }

                if (buffer.length<=0)
                    continue;

                currentLength += buffer.length;

                // Checked before hashing and writing, so bytes past the announced length never
                // reach the file.
                if (currentLength>mFileLength) {
                    Log.d(TAG, "File length overflow...");
                    mLastError = SYConnection.HardwareError;
                    return;
                }

                mMD5.update(buffer);
                fileOutputStream.write(buffer);

                // Stops on an exact match with the announced length; for example, chunks of 20, 20
                // and 8 bytes end a 48-byte file.
                if (currentLength==mFileLength)
                    break;
            }

            // The comparison is case-sensitive, so the device's digest must match SYMD5's string
            // form exactly. A mismatch keeps the written file but reports HardwareError.
            String fileMD5 = mMD5.getDigestString();
            if (fileMD5.equals(mFileMD5)==false) {
                Log.e(TAG, "Error on file checksum (MD5)");
                mLastError = SYConnection.HardwareError;
            }

            fileOutputStream.close();
        }
        catch (Exception e) {
            // Any exception, including I/O on the local file, becomes HardwareError.
            Log.d(TAG, e.getLocalizedMessage());
            mLastError = SYConnection.HardwareError;
        }
        finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                }
                catch (Exception ignore) {}
            }
            // Runs after the stream is closed, on every exit including the early returns above.
            callCompletionHandler();
        }
    }
}
