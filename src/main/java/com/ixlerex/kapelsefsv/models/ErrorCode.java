/*
 * Maps numeric status codes in JSON to enum constants and back through a Gson adapter attached
 * with @JsonAdapter, so fields of this type are read and written as plain integers.
 */
package com.ixlerex.kapelsefsv.models;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

@JsonAdapter(ErrorCode.Serializer.class)
public enum ErrorCode {
    Ok(0),
    Error(1), // General Error
    Unknown(2),
    InvalidJson(3),
    UknownMsgId(4),
    BadJsonField(5),
    MissingJsonField(6),
    RequestArgs(7),
    WarningSSV(8),
    BadSSVVersion(9);;

    private final int value;

    private ErrorCode(int value) {
        this.value = value;
    }

    /**
     * Scans every constant in turn. A number with no matching constant, such as 42, yields null
     * rather than an exception.
     */
    static ErrorCode getErrorByCode(int value){
        for(ErrorCode error : values()){
            if(error.getValue() == value) return error;
        }
        return null;
    }

    int getValue() {
        return value;
    }

    static class Serializer implements JsonSerializer<ErrorCode>,
            JsonDeserializer<ErrorCode> {

        @Override
        public JsonElement serialize(ErrorCode src, Type typeOfSrc, JsonSerializationContext context) {
            // Writes the code number, so BadJsonField becomes 5.
            return context.serialize(src.getValue());
        }

        @Override
        public ErrorCode deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)  {
            try {
                // Reads the number back, so 5 gives BadJsonField. A caught JsonParseException also
                // turns into null, so status fields may end up null.
                return getErrorByCode(json.getAsNumber().intValue());
            }catch (JsonParseException e){
                return null;
            }

        }
    }

}
