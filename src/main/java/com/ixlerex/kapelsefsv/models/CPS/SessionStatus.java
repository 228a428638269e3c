/*
 * Enum of session states carried as integers in JSON. Gson uses the nested Serializer through
 * @JsonAdapter: writing emits the constant's code, and reading maps a number back through
 * getSessionStatusByCode.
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

@JsonAdapter(SessionStatus.Serializer.class)
public enum SessionStatus {
    Connected(0),
    Disconnected(1);

    private final int value;

    SessionStatus(int value) {
        this.value = value;
    }

    /**
     * Returns the constant whose code equals the argument by walking values() in order. Any other
     * code, such as 2, returns null.
     */
    static SessionStatus getSessionStatusByCode(int value) {
        for (SessionStatus session : SessionStatus.values()) {
            if (session.value == value)
                return session;
        }
        return null;
    }

    public int getValue() {
        return this.value;
    }

    static class Serializer implements JsonSerializer<SessionStatus>, JsonDeserializer<SessionStatus> {
        @Override
        public SessionStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                int sessionStatusValue = json.getAsNumber().intValue();

                return SessionStatus.getSessionStatusByCode(sessionStatusValue);
            } catch (JsonParseException e) {
                return null;
            }
        }

        @Override
        public JsonElement serialize(SessionStatus src, Type typeOfSrc, JsonSerializationContext context) {
            // Serializes only the integer code, so Disconnected becomes 1.
            return context.serialize(src.value);
        }
    }
}
