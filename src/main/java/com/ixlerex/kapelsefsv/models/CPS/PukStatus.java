/*
 * Enum of PUK states exchanged as integers in JSON. The class-level @JsonAdapter routes Gson
 * through the nested Serializer, which writes a constant's code and maps an incoming number back
 * with getPukStatusByCode.
 */
package com.ixlerex.kapelsefsv.models.CPS;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

@JsonAdapter(PukStatus.Serializer.class)
public enum PukStatus {
    Ok(0),
    OneOrMoreFail(1),
    LastTry(2),
    Blocked(3);

    private final int value;

    PukStatus(int value) {
        this.value = value;
    }

    /**
     * Linear search over values() that returns the constant whose code matches. An out-of-range
     * code such as 4 or -1 returns null.
     */
    static PukStatus getPukStatusByCode(int value) {
        for (PukStatus session : PukStatus.values()) {
            if (session.value == value)
                return session;
        }
        return null;
    }

    public int getValue() {
        return this.value;
    }

    static class Serializer implements JsonSerializer<PukStatus>, JsonDeserializer<PukStatus> {
        @Override
        public PukStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                int pukStatusValue = json.getAsNumber().intValue();

                return PukStatus.getPukStatusByCode(pukStatusValue);
            } catch (JsonParseException e) {
                return null;
            }
        }

        @Override
        public JsonElement serialize(PukStatus src, Type typeOfSrc, JsonSerializationContext context) {
            // Emits only the integer code, so Blocked is written as 3.
            return context.serialize(src.value);
        }
    }
}
