/*
 * Volley request that hands the raw response body to a listener as a byte array and never caches
 * it. parseNetworkResponse stores the response headers in the public responseHeaders field before
 * the bytes reach deliverResponse, so the listener can read those headers. getParams supplies the
 * map given to the constructor.
 */
package com.velmeto.sylibrary;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.HashMap;
import java.util.Map;

class InputStreamVolleyRequest extends Request<byte[]> {
    /** Map of Http headers of the response */
    public Map<String, String> responseHeaders;

    private final Response.Listener<byte[]> mListener;
    private Map<String, String> mParams;

    public InputStreamVolleyRequest(int method, String mUrl, Response.Listener<byte[]> listener,
                                    Response.ErrorListener errorListener, HashMap<String, String> params) {
        super(method, mUrl, errorListener);
        // this request would never use cache.
        setShouldCache(false);
        mListener = listener;
        mParams = params;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Returns the constructor's map as is; Volley builds a form-encoded body from it for
        // methods that carry one.
        return mParams;
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        //Initialise local responseHeaders map with response headers received
        responseHeaders = response.headers;
        //Pass the response data here
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));

    }

    @Override
    protected void deliverResponse(byte[] response) {
        // Volley calls this on its delivery thread (the main thread by default), after
        // parseNetworkResponse has already set responseHeaders.
        mListener.onResponse(response);

    }
}
