/*
 * Maps the battery charging status to and from integer codes 0 to 4 in JSON through the nested
 * Serializer, which @JsonAdapter binds for Gson. Serializing writes the code, and deserializing
 * finds the constant through getBatteryStatusByCode.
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

@JsonAdapter(BatteryStatus.Serializer.class)
public enum BatteryStatus {
    /**
     * Full here is code 4, while BatteryCapacityLevel.Full is 5, so the two enums' codes cannot be
     * swapped.
     */
    Unknown(0),
    Charging(1),
    Discharging(2),
    NotCharging(3),
    Full(4);

    int value;

    BatteryStatus(int value) {
        this.value = value;
    }

    /**
     * Scans values() for a matching code. A code with no constant, such as 5, returns null rather
     * than Unknown.
     */
    static BatteryStatus getBatteryStatusByCode(int code){
        for(BatteryStatus batteryStatus: BatteryStatus.values()){
            if(batteryStatus.value == code)
                return batteryStatus;
        }
        return null;
    }

    public int getValue(){
        return value;
    }

    static class Serializer implements JsonDeserializer<BatteryStatus>, JsonSerializer<BatteryStatus> {

        @Override
        public BatteryStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                // Reads the element as a number and converts it with intValue before the lookup.
                return getBatteryStatusByCode(json.getAsNumber().intValue());
            }
            catch (JsonParseException e){
                // A JsonParseException during reading also leaves the field null.
                return null;
            }
        }

        @Override
        public JsonElement serialize(BatteryStatus src, Type typeOfSrc, JsonSerializationContext context) {
            // Writes only the int code, so Discharging is sent as 2.
            return context.serialize(src.value);
        }
    }
}
