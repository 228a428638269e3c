/*
 * Maps battery capacity levels to and from integer codes 0 to 5 in JSON. The @JsonAdapter
 * annotation makes Gson use the nested Serializer for this type. Serializing writes the code, so
 * High becomes 4, and deserializing looks the number up through getBatteryCapacityByCode.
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

@JsonAdapter(BatteryCapacityLevel.Serializer.class)
public enum BatteryCapacityLevel {
    Unknown(0),
    Critical(1),
    Low(2),
    Normal(3),
    High(4),
    Full(5);

    /**
     * Wire code for this constant. The codes here are ordered by level, from Unknown at 0 up to
     * Full at 5.
     */
    int value;

    BatteryCapacityLevel(int value) {
        this.value = value;
    }

    /**
     * Scans values() in order for a matching code. Any code outside 0 to 5, such as 6 or -1,
     * returns null rather than Unknown.
     */
    static BatteryCapacityLevel getBatteryCapacityByCode(int code){
        for(BatteryCapacityLevel batteryStatus: BatteryCapacityLevel.values()){
            if(batteryStatus.value == code)
                return batteryStatus;
        }
        return null;
    }

    public int getValue(){
        return value;
    }

    static class Serializer implements JsonDeserializer<BatteryCapacityLevel>, JsonSerializer<BatteryCapacityLevel> {

        @Override
        public BatteryCapacityLevel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                // Reads the element as a number and converts it with intValue before the lookup.
                return getBatteryCapacityByCode(json.getAsNumber().intValue());
            }
            catch (JsonParseException e){
                // A JsonParseException during reading also gives null for the field.
                return null;
            }
        }

        @Override
        public JsonElement serialize(BatteryCapacityLevel src, Type typeOfSrc, JsonSerializationContext context) {
            // Writes only the int code, so Critical is sent as 1.
            return context.serialize(src.value);
        }
    }
}
