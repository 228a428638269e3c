/*
 * Maps supported FSV versions to and from integer codes 1 and 2 in JSON through the nested
 * Serializer, which @JsonAdapter binds for Gson. Serializing writes the code, and deserializing
 * finds the constant through getSupportedFsvByValue.
 */
package com.ixlerex.kapelsefsv.models.internal;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

@JsonAdapter(SupportedFSVVersion.Serializer.class)
public enum SupportedFSVVersion {
    V1_40_13(1),
    V1_40_14(2);

    /**
     * Wire code for this constant. The codes count up from 1 in declaration order and are not
     * derived from the version digits in the name.
     */
    int value;

    SupportedFSVVersion(int value) {
        this.value = value;
    }

    /**
     * Scans values() for a matching code. Any other value, such as 0 or 3, returns null, so a
     * version not listed here comes back null.
     */
    static SupportedFSVVersion getSupportedFsvByValue(int value){
        for(SupportedFSVVersion fsvSupportedVersion : SupportedFSVVersion.values()){
            if(fsvSupportedVersion.value == value)
                return fsvSupportedVersion;
        }
        return null;
    }

    public int getValue(){
        return value;
    }

    static class Serializer implements JsonDeserializer<SupportedFSVVersion>, JsonSerializer<SupportedFSVVersion> {

        @Override
        public SupportedFSVVersion deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                // Reads the element as a number and converts it with intValue before the lookup.
                return getSupportedFsvByValue(json.getAsNumber().intValue());
            }
            catch (JsonParseException e){
                // A JsonParseException during reading also leaves the field null.
                return null;
            }
        }

        @Override
        public JsonElement serialize(SupportedFSVVersion src, Type typeOfSrc, JsonSerializationContext context) {
            // Writes only the int code, so V1_40_14 is sent as 2.
            return context.serialize(src.value);
        }
    }
}
