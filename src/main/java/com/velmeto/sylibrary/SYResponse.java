/*
 * Wraps one reply, either raw bytes or a JSON text that the constructor parses once into
 * rootObject. Every accessor reads from that root, mostly under its "result" object. Instead of
 * throwing, each returns a fallback (false, -1, a default, null or an empty list) when parsing
 * failed or a key is missing or has the wrong type.
 */
package com.velmeto.sylibrary;

import android.util.Log;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class SYResponse
{
    private static final String TAG = "SYResponse";
    private String jsonString = null;
    private JSONObject rootObject = null;
    private byte[] data;
    /**
     * A parse failure is only logged. rootObject stays null, so every accessor returns its
     * fallback, while toJSONString still gives back the original text.
     */
    public SYResponse(String string)
    {
        jsonString = string;
        try
        {
            rootObject = new JSONObject(jsonString);
        }
        catch (Exception e)
        {
            Log.d(TAG, "SYResponse : Error while converting response to JSONObject");
        }
    }

    /**
     * Leaves jsonString and rootObject null, so toJSONString returns null and the JSON accessors
     * return their fallbacks.
     */
    public SYResponse(byte[] data)
    {
        this.data = data;
    }

    public byte[] getData() {return data;}

    public String toJSONString() {return jsonString;}

    /**
     * Case-insensitive, so "SUCCESS" and "Success" both give true; a missing or non-string status
     * gives false.
     */
    public boolean getStatus()
    {
        boolean retStatus = false;
        String status = "";
        try
        {
            if (rootObject != null)
            {
                status = rootObject.getString("status").toLowerCase();
                if (status.equals("success"))
                {
                    retStatus = true;
                }
            }
        }
        catch (Exception e)
        {
        }
        return retStatus;
    };

    /**
     * Gives -1 when there is no root or "error_code" is missing or not a number.
     */
    public int getErrorCode()
    {
        int errorCode = -1;
        try
        {
            if (rootObject != null)
            {
                errorCode = rootObject.getInt("error_code");
            }
        }
        catch (Exception e)
        {
        }
        return errorCode;
    };

    /**
     * Reads result.code, with -1 standing for any failure, the same fallback as getErrorCode.
     */
    public int getResultCode()
    {
        int resultCode = -1;
        try
        {
            if (rootObject != null)
            {
                resultCode = rootObject.getJSONObject("result").getInt("code");
            }
        }
        catch (Exception e)
        {
        }
        return resultCode;
    };

    /**
     * Reads result.name as an int, returning defaultValue when the root, "result" or the key is
     * missing or unusable.
     */
    public int getResultIntValue(String name, int defaultValue)
    {
        int result = defaultValue;
        try
        {
            if (rootObject != null)
            {
                result = rootObject.getJSONObject("result").getInt(name);
            }
        }
        catch (Exception e)
        {
        }
        return result;
    };

    public String getResultStringValue(String name, String defaultValue)
    {
        String result = defaultValue;
        try
        {
            if (rootObject != null)
            {
                result = rootObject.getJSONObject("result").getString(name);
            }
        }
        catch (Exception e)
        {
        }
        return result;
    };

    /**
     * Copies result.data into a string map, with getString coercing numbers and booleans to text.
     * Without a root the map is empty, but a missing result.data or a failing value gives null, so
     * callers must handle both cases.
     */
    public ArrayMap<String, String> getResultData()
    {
        ArrayMap<String, String> retMap = new ArrayMap<String, String>();
        try
        {
            if (rootObject != null)
            {
                JSONObject resultDataObject = rootObject.getJSONObject("result").getJSONObject("data");
                Iterator<?> keys = resultDataObject.keys();

                while( keys.hasNext() )
                {
                    String key = (String)keys.next();
                    String value = resultDataObject.getString(key);
                    retMap.put(key, value);
                }
            }
        }
        catch (Exception e)
        {
            retMap = null;
        }
        return  retMap;
    };

    /**
     * Gives null with no root, and null plus a printed stack trace when "result" is missing or is
     * not an object.
     */
    public JSONObject getJSONResult()
    {
        if (rootObject == null) {
            return null;
        }
        JSONObject retObject = null;
        try
        {
                retObject = rootObject.getJSONObject("result");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return retObject;
    }

    /**
     * When getJSONResult gives null, the resulting exception is caught and null is returned.
     */
    public String getRawJSONResult()
    {
        String res = null;
        JSONObject jsonObject = getJSONResult();
        try {
            res = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * The list is cleared on any failure, so callers get either every element of
     * result.data.output_array or none.
     */
    public ArrayList<String> getResultDataOutputArray()
    {
        ArrayList<String> retArray = new ArrayList<String>();
        try
        {
            if (rootObject != null)
            {
                JSONArray array = rootObject.getJSONObject("result").getJSONObject("data").getJSONArray("output_array");
                for (int i =0;i<array.length();i++)
                {
                    String s = array.getString(i);
                    retArray.add(s);
                }
            }
        }
        catch (Exception e)
        {
            retArray.clear();
        }
        return retArray;
    };

    /**
     * Gives null unless result.block exists as a JSON array, which is handed to SYBuffer as a
     * whole.
     */
    public SYBuffer getSyBuffer()
    {
        SYBuffer buffer = null;
        try
        {
            if (rootObject != null)
            {
                JSONArray blockArray = rootObject.getJSONObject("result").getJSONArray("block");
                buffer = new SYBuffer(blockArray);
            }
        }
        catch (Exception e)
        {
        }
        return buffer;
    };

    /**
     * All or nothing: a missing "blocks" array or any element that is not an array makes the
     * method return null instead of a partial list.
     */
    public SYBufferList getSYBuffers()
    {
        SYBufferList buffers = null;
        try
        {
            if (rootObject != null)
            {
                SYBufferList buffersList = new SYBufferList();
                JSONArray blocksArray = rootObject.getJSONObject("result").getJSONArray("blocks");

                for (int i=0;i<blocksArray.length();i++)
                {
                    JSONArray a = blocksArray.getJSONArray(i);
                    SYBuffer b = new SYBuffer(a);
                    buffersList.add(b);
                }
                buffers = buffersList;
            }
        }
        catch (Exception e)
        {
            Log.d(TAG, "getSYBuffers: " + e.getLocalizedMessage());

        }
        return buffers;
    };
}
