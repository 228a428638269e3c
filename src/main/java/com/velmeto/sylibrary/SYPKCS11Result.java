/*
 * Read-only view over the JSON answer to a PKCS#11 call. Each getter looks up one key in the
 * wrapped object and converts it, decoding Base64 text into bytes for attributes, signatures and
 * digests. Getters catch their lookup errors; a missing or ill-typed value comes back as null for
 * objects, or as Integer.MAX_VALUE or Long.MAX_VALUE for numbers. toString relies on those markers
 * to print only the fields that are present.
 */
package com.velmeto.sylibrary;

import android.util.Base64;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SYPKCS11Result {
    /**
     * JSON key names looked up by the getters below; a lookup only succeeds when the spelling
     * matches the response exactly, e.g. attributs.
     */
    private static String CRYPTOKIVERSIONKEY = "cryptokiVersion";
    private static String FLAGSKEY = "flags";
    private static String SLOTSIDKEY = "slotsID";
    private static String STATEKEY = "state";
    private static String SLOTSDESCRIPTIONKEY = "slotDescription";
    private static String SERIALNUMBERKEY = "serialNumber";

    private static String LABELKEY = "label";
    private static String LIBRARYVERSIONKEY = "libraryVersion";
    private static String MANUFACTURERIDKEY = "manufacturerID";
    private static String OBJECTCOUNTKEY = "ulMaxObjectCount";
    private static String SESSIONHANDLEKEY = "sessionHandle";
    private static String RETURNCODEKEY = "returnCode";
    private static String ERRORDESCRIPTIONKEY = "errorDescription";
    private static String ATTRIBUTESTYPEKEY = "type";

    private static String ATTRIBUTESVALUEKEY = "value";
    private static String ATTRIBUTESVALUELENGTHKEY = "ulValueLen";
    private static String SLOTIDKEY = "slotID";
    private static String ATTRIBUTESKEY = "attributs";
    private static String SIGNATUREDATAKEY = "signatureData";
    private static String SIGNATURELENGTHKEY = "signatureLen";

    private static String DIGESTDATAKEY = "digestData";
    private static String DIGESTLENGTHKEY = "digestLen";

    /**
     * Never null after construction, so getters can call it directly; the object is kept as given,
     * not copied.
     */
    private JSONObject mJson;

    /**
     * A null argument is replaced with an empty object, which isValid then reports as invalid.
     */
    SYPKCS11Result(JSONObject json)
    {
        this.mJson = json;
        if (this.mJson == null) {
            this.mJson = new JSONObject();
        }
    }

    /**
     * Builds the list from the attributs array, where each element holds a decimal type and a
     * Base64 value; e.g. {"type":"3","value":"AQI="} becomes type 3 with the bytes 01 02.
     * Non-object elements are skipped, but any failure, such as a missing key, a non-numeric type
     * or bad Base64, discards the whole list and returns null.
     */
    public SYCKAttributeList getAttributes()
    {
        try
        {
            JSONArray jsonArray = this.mJson.getJSONArray(ATTRIBUTESKEY);
            if (jsonArray != null)
            {
                SYCKAttributeList attributeList = new SYCKAttributeList();
                for (int i = 0; i < jsonArray.length(); i++)
                {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    if (jsonObject != null)
                    {
                        String type = jsonObject.getString("type");
                        String value = jsonObject.getString("value");

                        int type2 = Integer.parseInt(type);

                        byte[] value2 =  Base64.decode(value, Base64.DEFAULT);
                        attributeList.add(new SYCKAttribute(type2, value2));
                    }
                }
                return attributeList;
            }
            return null;
        }
        catch (Exception e) { }
        return null;
    }

    public String getCryptokiVersion()
    {
        try
        {
            return this.mJson.getString(CRYPTOKIVERSIONKEY);
        }
        catch (JSONException e) {}
        return null;
    }

    /**
     * Returns the decoded digestData bytes, or null when the key is missing; e.g. AQI= decodes to
     * the two bytes 01 02.
     */
    public byte[] getDigestData()
    {
        try
        {
            String encodedDigest = this.mJson.getString(DIGESTDATAKEY);
            if (encodedDigest != null) {
                byte[] digest = Base64.decode(encodedDigest, Base64.DEFAULT);

                return digest;
            }
        }
        catch (JSONException e) {}
        return null;
    }

    /**
     * Builds an error only for a positive return code that has a description, so a code of 0
     * yields null. A missing returnCode reads as Long.MAX_VALUE, which is positive, so it still
     * reaches the lookup and depends on errorDescription being present.
     */
    public SYError getError()
    {
        long l = getReturnCode();
        if (l > 0L) {
            try
            {
                String message = this.mJson.getString(ERRORDESCRIPTIONKEY);
                SYError mError = new SYError(l, message);
                return mError;
            }
            catch (JSONException e) {}
        }
        return null;
    }

    /**
     * Returns Long.MAX_VALUE when flags is missing or not a number, which toString treats as
     * absent.
     */
    public long getFlags() {
        try {
            return this.mJson.getLong(FLAGSKEY);
        }
        catch (JSONException e) {}
        return Long.MAX_VALUE;
    }

    /**
     * Leading and trailing whitespace is trimmed; the result is null when the key is missing.
     */
    public String getLabel() {
        String label = null;
        try
        {
            label = this.mJson.getString(LABELKEY).trim();
        }
        catch (JSONException e) {}
        return label;
    }

    public String getLibraryVersion()
    {
        try
        {
            return this.mJson.getString(LIBRARYVERSIONKEY);
        }
        catch (JSONException e) {}
        return null;
    }

    /**
     * Trimmed like the label, and null when the key is absent.
     */
    public String getManufacturerId()
    {
        String manufacturerId = null;
        try
        {
            manufacturerId = this.mJson.getString(MANUFACTURERIDKEY).trim();
        }
        catch (JSONException e) {}
        return manufacturerId;
    }

    /**
     * Integer.MAX_VALUE marks a missing or non-integer count, as in the other int getters.
     */
    public int getObjectCount() {
        try {
            return this.mJson.getInt(OBJECTCOUNTKEY);
        }
        catch (JSONException e) {}
        return Integer.MAX_VALUE;
    }

    /**
     * Read by getError and toString; returns Long.MAX_VALUE when the key is missing, so a missing
     * code is never mistaken for success 0.
     */
    public long getReturnCode() {
        try {
            return this.mJson.getLong(RETURNCODEKEY);
        }
        catch (JSONException e) {}
        return Long.MAX_VALUE;
    }

    public String getSerialNumber()
    {
        String serialNumber = null;
        try
        {
            serialNumber = this.mJson.getString(SERIALNUMBERKEY).trim();
        }
        catch (JSONException e) {}
        return serialNumber;
    }

    public int getSessionHandle()
    {
        try
        {
            return this.mJson.getInt(SESSIONHANDLEKEY);
        }
        catch (JSONException e) {}
        return Integer.MAX_VALUE;
    }

    /**
     * Returns the Base64-decoded signatureData, or null when the key is missing.
     */
    public byte[] getSignatureData()
    {
        try
        {
            String encodedSignature = this.mJson.getString(SIGNATUREDATAKEY);
            if (encodedSignature != null) {
                byte[] signature = Base64.decode(encodedSignature, Base64.DEFAULT);

                return signature;
            }
        }
        catch (JSONException e) {}
        return null;
    }

    public String getSlotDescription()
    {
        String slotDescription = null;
        try
        {
            slotDescription = this.mJson.getString(SLOTSDESCRIPTIONKEY).trim();
        }
        catch (JSONException e) {}
        return slotDescription;
    }

    public int getSlotId() {
        try {
            return this.mJson.getInt(SLOTIDKEY);
        }
        catch (JSONException e) {}
        return Integer.MAX_VALUE;
    }

    /**
     * Reads slotsID as a list of ints. An absent key gives null through optJSONArray, an empty
     * array gives an empty list, and any non-integer element makes the whole result null.
     */
    public ArrayList<Integer> getSlots()
    {
        try
        {
            JSONArray jsonArray = this.mJson.optJSONArray(SLOTSIDKEY);
            if (jsonArray != null)
            {
                ArrayList<Integer> slots = new ArrayList<Integer>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    slots.add(new Integer(jsonArray.getInt(i)));
                }
                return slots;
            }
            return null;
        }
        catch (Exception e) {}
        return null;
    }

    public int getState() {
        try {
            return this.mJson.getInt(STATEKEY);
        }
        catch (JSONException e){}
        return Integer.MAX_VALUE;
    }

    /**
     * The constructor keeps mJson non-null, so validity comes down to having at least one key; {}
     * is invalid.
     */
    public Boolean isValid()
    {
        return  (mJson != null) && (this.mJson.length() > 0);
    }

    /**
     * Prints one line per field that is present, skipping fields whose getter returned null or the
     * MAX_VALUE marker; an invalid result falls back to Object.toString with a suffix.
     */
    public String toString()
    {
        String text;
        if (!isValid())
        {
            text = super.toString() + " (invalid result)";
        }
        else {
            StringBuilder builder = new StringBuilder();
            // Formats the code in decimal and in hex padded to at least eight digits; a code of 6
            // prints as 6 (0x00000006), and an absent code as 9223372036854775807
            // (0x7FFFFFFFFFFFFFFF).
            builder.append(String.format("returnCode = %d (0x%08X)\n", new Object[] { Long.valueOf(getReturnCode()), Long.valueOf(getReturnCode()) }));
            if (getError() != null) {
                builder.append("error = " + getError() + "\n");
            }
            if (getObjectCount() != Integer.MAX_VALUE) {
                builder.append("objectCount = " + getObjectCount() + "\n");
            }
            if (getSessionHandle() != Integer.MAX_VALUE) {
                builder.append("sessionHandle = " + getSessionHandle() + "\n");
            }
            if (getAttributes() != null) {
                builder.append("attributes = " + getAttributes() + "\n");
            }
            if (getSignatureData() != null) {
                builder.append("signature = " + getSignatureData() + "\n");
            }
            if (getDigestData() != null) {
                builder.append("digest = " + getDigestData() + "\n");
            }
            if (getCryptokiVersion() != null) {
                builder.append("cryptokiVersion = " + getCryptokiVersion() + "\n");
            }
            if (getLibraryVersion() != null) {
                builder.append("libraryVersion = " + getLibraryVersion() + "\n");
            }
            if (getManufacturerId() != null) {
                builder.append("manufacturedId = " + getManufacturerId() + "\n");
            }
            if (getLabel() != null) {
                builder.append("label = " + getLabel() + "\n");
            }
            // Flags equal to Long.MAX_VALUE are treated as absent; otherwise, e.g., 5 prints as
            // 0x00000005.
            if (getFlags() != Long.MAX_VALUE) {
                builder.append("flags = " + String.format("0x%08X", new Object[] { Long.valueOf(getFlags()) }) + "\n");
            }
            if (getSlots() != null) {
                builder.append("slots = " + getSlots() + "\n");
            }
            if (getSlotDescription() != null) {
                builder.append("slotDescription = " + getSlotDescription() + "\n");
            }
            if (getSerialNumber() != null) {
                builder.append("serialNumber = " + getSerialNumber() + "\n");
            }
            if (getSlotId() != Integer.MAX_VALUE) {
                builder.append("slotId = " + getSlotId() + "\n");
            }
            if (getState() != Integer.MAX_VALUE) {
                builder.append("state = " + getState() + "\n");
            }
            return  builder.toString();
        }
        return text;
    }
}
