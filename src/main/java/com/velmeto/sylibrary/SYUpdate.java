/*
 * Checks for, downloads and installs reader updates. Both checkUpdate and downloadUpdate first ask
 * the shared SYManager for the reader's name and version, then send them to an update server and
 * block on the JSON reply. downloadUpdate empties the private "update" directory, fetches the file
 * and saves it there under the last segment of its URL. applyUpdate later pushes a file from that
 * same directory to the reader, so it must be given the name that downloadUpdate reported. Results
 * and error codes reach the caller only through the handler interfaces.
 */
package com.velmeto.sylibrary;

import android.content.Context;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.Volley;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

import org.json.JSONObject;

public class SYUpdate {
    private final static String TAG = "SYUpdate";

    /**
     * Codes passed to the handlers: 0 means no error, and UPDATE_INTERNAL_ERROR covers every local
     * failure in the shown methods.
     */
    public static int UPDATE_NO_ERROR = 0;

    public static int UPDATE_MISSING_NAME = -10;
    public static int UPDATE_MISSING_VERSION = -20;
    public static int UPDATE_UNKONWN_READER = -30;
    public static int UPDATE_MISSING_UPDATE = -40;

    public static int UPDATE_INTERNAL_ERROR = -50;

    private SYManager mManager;
    private Context mContext;
    /**
     * Created on first use by getRequestQueue and then shared by the metadata requests and the
     * file download.
     */
    private RequestQueue mRequestQueue;

    public SYUpdate(Context context) {
        mContext = context;
    }

    /**
     * Create the request queue of the application
     * The SYUpdate is a sub module, it must have his request queue
     */

    private RequestQueue getRequestQueue() {
        // Created from mContext on first use, so a single queue serves every later request of this
        // instance.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(mContext);
        }
        return mRequestQueue;
    }

    /**
     * Format the request url , thanks to the reader i get information
     *
     * @param reader  The reader name
     * @param version The reader version
     */

    private String getUpdateUrlString(String reader, String version) {
        // The reader name and version are placed directly into the query string; for example,
        // reader R and version 1 give lecteur=R&version=1.
        return String.format("https://www.update-server.example/dsc/maj.php?lecteur=%s&version=%s", reader, version);
    }

    /**
     * Resolves paramsName inside the private "update" directory, the same one downloadUpdate
     * writes to, and pushes that file synchronously, passing progress on to the handler.
     */
    void applyUpdate(String paramsName, final ApplyUpdateResponseHandler handler) {
        SYManager manager = SYManager.sharedManager();
        Log.d(TAG, "applyUpdate: " + paramsName);

        // Context.getDir creates the directory if it does not exist yet.
        File dir = manager.getContext().getDir("update", Context.MODE_PRIVATE);
        File fileWithinMyDir = new File(dir, paramsName);
        String filePath = fileWithinMyDir.toString();
        // File.length() returns 0 when the file is missing, so the log shows size 0 for a name
        // that was never downloaded.
        Log.d(TAG, "localPath: " + filePath + ", File size : " + Long.toString(fileWithinMyDir.length()));

        // Send the file to the device
        int ret = manager.synchronousPushFile(filePath, paramsName, new FileOperationProgressionListener() {
            @Override
            public void onProgress(float progression) {
                handler.onProgression(progression);
            }

        });

        // Status is true only for return code 0, and the raw code is passed on as value.
        handler.onApply(ret == 0, ret);
    }

    /**
     * Check for update
     * The result will be send to the handler
     *
     * @param handler The response handler
     */

    public void checkUpdate(final CheckUpdateResponseHandler handler) {

        // Call the infos of the SYManager
        SYManager manager = SYManager.sharedManager();

        manager.getInfos(new SYManager.SYManagerResponseHandlerDict() {
            @Override
            public void onResponse(Boolean status, int error, ArrayMap<String, String> infos) {
                // A non-zero error, a false status or missing infos all end in
                // UPDATE_INTERNAL_ERROR without contacting the server.
                if (error == 0 && status && infos != null) {
                    try {
                        // Get the name and the version of the reader
                        String name = infos.get("name");
                        String version = infos.get("version");

                        // Format the new url
                        final String url = getUpdateUrlString(name, version);
                        Log.d(TAG, "Search Update -> name=" + name + ", version=" + version);

                        // The future serves as both success and error listener; get() blocks the
                        // callback thread until Volley delivers, and a request error arrives as an
                        // exception caught below.
                        RequestFuture<JSONObject> future = RequestFuture.newFuture();
                        // Because a non-null, empty JSON body is supplied, Volley sends this as a
                        // POST rather than a GET.
                        JsonObjectRequest jsonRequest = new JsonObjectRequest(url, new JSONObject(), future, future);
                        getRequestQueue().add(jsonRequest);

                        JSONObject response = future.get();

                        // A reply without "maj" counts as no update available.
                        boolean maj = false;
                        if (response.has("maj")) {
                            maj = response.getBoolean("maj");
                        }
                        if (maj) {
                            handler.onResponse(true, UPDATE_NO_ERROR);
                        } else {
                            // With no update, a server "code_erreur" is passed through as is;
                            // otherwise the result is (false, 0), which means the reader is
                            // already up to date.
                            if (response.has("code_erreur")) {
                                handler.onResponse(false, response.getInt("code_erreur"));
                            } else {
                                handler.onResponse(false, UPDATE_NO_ERROR);
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "exception", e);
                        // Catches JSON read errors, network failures from future.get(), and
                        // interruption while waiting.
                        handler.onResponse(false, UPDATE_INTERNAL_ERROR);
                    }
                } else {
                    Log.d(TAG, "Error ");
                    handler.onResponse(false, UPDATE_INTERNAL_ERROR);
                }
            }
        });

    }

    /**
     * Performs the same metadata lookup as checkUpdate, then downloads the file the server names.
     * The handler's second argument receives the saved file's name, not its URL, and that name is
     * what applyUpdate expects.
     */
    public void downloadUpdate(final DownloadUpdateResponseHandler handler) {

        // Call the infos of the SYManager
        final SYManager manager = SYManager.sharedManager();

        manager.getInfos(new SYManager.SYManagerResponseHandlerDict() {
            @Override
            public void onResponse(Boolean status, int error, ArrayMap<String, String> infos) {
                if (error == 0 && status && infos != null) {
                    try {
                        // Get the name and the version of the reader
                        String name = infos.get("name");
                        String version = infos.get("version");

                        // Format the new url
                        final String url = getUpdateUrlString(name, version);

                        Log.d(TAG, "url " + url);

                        RequestFuture<JSONObject> future = RequestFuture.newFuture();
                        JsonObjectRequest jsonRequest = new JsonObjectRequest(url, new JSONObject(), future, future);
                        getRequestQueue().add(jsonRequest);

                        JSONObject response = future.get();
                        // Starts empty, so a reply that has no "url" field is handled like one
                        // with an empty URL.
                        String updateUrl = "";
                        boolean maj = false;
                        if (response.has("maj")) {
                            maj = response.getBoolean("maj");
                        }
                        if (!maj) {
                            // No update available: (false, null, 0).
                            handler.onResponse(maj, null, UPDATE_NO_ERROR);
                        } else {
                            if (response.has("url")) {
                                updateUrl = response.getString("url");
                            }

                            if (updateUrl.isEmpty()) {
                                // The server reports an update but gives no URL: the handler
                                // receives update = true with a null name and no error.
                                handler.onResponse(maj, null, UPDATE_NO_ERROR);
                            } else {
                                Log.d(TAG, "updateUrl " + updateUrl);
                                final String downloadUrl = updateUrl;
                                // Runs before the download request is queued, so if the download
                                // then fails the directory is left empty.
                                clearUpdateFile(manager.getContext().getDir("update", Context.MODE_PRIVATE));


                                // Queued without waiting; the handler is called later from one of
                                // these listeners, after the getInfos callback has returned.
                                InputStreamVolleyRequest request = new InputStreamVolleyRequest(Request.Method.GET, updateUrl, new Response.Listener<byte[]>() {
                                    @Override
                                    public void onResponse(byte[] response) {
                                        try {
                                            // Throws if the download url is malformed
                                            new URL(downloadUrl);
                                            byte[] data = response;
                                            if (data != null) {
                                                // Takes the text after the last '/', so a path
                                                // ending in /fw/pkg.bin saves the file as pkg.bin in
                                                // the update directory.
                                                String name = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1, downloadUrl.length());
                                                File dir = manager.getContext().getDir("update", Context.MODE_PRIVATE);
                                                File fileWithinMyDir = new File(dir, name);
                                                FileOutputStream out2 = new FileOutputStream(fileWithinMyDir);

                                                // The finally block closes the stream even when the
                                                // write fails; that exception then reaches the catch
                                                // below and produces UPDATE_INTERNAL_ERROR.
                                                try {
                                                    Log.d(TAG, "File NAME " + name + ", fileWithinMyDir : " + fileWithinMyDir.toString());
                                                    out2.write(data);
                                                } finally {
                                                    out2.close();
                                                }
                                                handler.onResponse(true, name, 0);
                                            } else {
                                                // A null body is reported as no update with no
                                                // error.
                                                handler.onResponse(false, null, UPDATE_NO_ERROR);
                                            }

                                        } catch (Exception e) {
                                            Log.e(TAG, "Download error: " + e.getLocalizedMessage());
                                            e.printStackTrace();
                                            handler.onResponse(false, null, UPDATE_INTERNAL_ERROR);
                                        }
                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        // Any network or HTTP failure of the file download is
                                        // reported as an internal error.
                                        handler.onResponse(false, null, UPDATE_INTERNAL_ERROR);
                                    }
                                }, null);

                                getRequestQueue().add(request);
                            }
                        }
                    } catch (Exception e) {
                        // Covers failures in the metadata request or in reading its JSON; later
                        // download errors are reported through the listeners above.
                        handler.onResponse(false, null, UPDATE_INTERNAL_ERROR);
                    }
                } else {
                    Log.d(TAG, "Error ");
                    handler.onResponse(false, null, UPDATE_INTERNAL_ERROR);
                }
            }
        });

    }

    // SUPPRIMER LES FICHIERS DU DOSSIER MISE A JOUR
    private void clearUpdateFile(File dir) {
        // Deletes only plain files, leaving subdirectories in place, and ignores the result of
        // delete(); listFiles() returns null on an I/O error, and then nothing is removed.
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (!files[i].isDirectory()) {
                        Log.d(TAG, "clearUpdateFile: " + files[i].getName());
                        files[i].delete();
                    }
                }
            }
        }
    }

    /**
     * update is true only when the server's "maj" is true; error is 0, UPDATE_INTERNAL_ERROR, or
     * the server's own code_erreur.
     */
    public interface CheckUpdateResponseHandler {
        void onResponse(boolean update, int error);
    }

    public interface DownloadUpdateResponseHandler {
        /**
         * url actually holds the saved file name, or null when nothing was saved.
         */
        void onResponse(boolean update, String url, int error);
    }

    /**
     * value is the raw return code from the push; every onProgression call comes before onApply.
     */
    public interface ApplyUpdateResponseHandler {
        void onApply(boolean status, int value);

        void onProgression(float progression);
    }

}
