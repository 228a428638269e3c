/*
 * Maps the access point state between an integer wire code and enum constants. The @JsonAdapter
 * annotation makes Gson use the nested Serializer wherever this type appears. JSON therefore
 * carries the code rather than the constant name, so Running is written as 3. Reading goes the
 * other way, looking the number up through getKeyTypeByCode.
 */
package com.ixlerex.kapelsefsv.models.WIFIAccessPoint;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

@JsonAdapter(StatusWiFiAccessPoint.Serializer.class)
public enum StatusWiFiAccessPoint {
    Stopped(1),
    Suspended(2),
    Running(3),
    Unknown(4);

    /**
     * Wire code for this constant, and the key that getKeyTypeByCode compares against.
     */
    int value;

    StatusWiFiAccessPoint(int value) {
        this.value = value;
    }

    /**
     * Scans values() in order and returns the first constant whose code matches. A code with no
     * constant, such as 0 or 5, returns null rather than Unknown.
     */
    static StatusWiFiAccessPoint getKeyTypeByCode(int code){
        for(StatusWiFiAccessPoint keyType: StatusWiFiAccessPoint.values()){
            if(keyType.value == code)
                return keyType;
        }
        return null;
    }

    public int getValue(){
        return value;
    }

    static class Serializer implements JsonDeserializer<StatusWiFiAccessPoint>, JsonSerializer<StatusWiFiAccessPoint> {

        @Override
        public StatusWiFiAccessPoint deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                // Reads the element as a number and converts it with intValue before the lookup.
                return getKeyTypeByCode(json.getAsNumber().intValue());
            }
            catch (JsonParseException e){
                // A JsonParseException while reading also gives null, so the field ends up null.
                return null;
            }
        }

        @Override
        public JsonElement serialize(StatusWiFiAccessPoint src, Type typeOfSrc, JsonSerializationContext context) {
            // Writes only the int code, so serializing then deserializing a constant returns the
            // same constant.
            return context.serialize(src.value);
        }
    }
}
