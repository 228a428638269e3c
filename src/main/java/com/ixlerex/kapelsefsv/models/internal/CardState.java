/*
 * Maps the card presence state to and from integer codes in JSON through the nested Serializer,
 * which @JsonAdapter binds for Gson. Serializing writes the code, and deserializing looks the
 * number up through getCardStateByCode.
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

@JsonAdapter(CardState.Serializer.class)
public enum CardState {
    /**
     * The codes are 0 to 4 and 6 to 9, and no constant uses 5.
     */
    AucuneCarte(0),
    CPSPresente(1),
    RallenoPresente(2),
    ToutesPresente(3),
    RallenoMuetteCPSPresente(4),
    RallenoPresenteCPSMuette(6),
    RallenoMuetteCPSMuette(7),
    RallenoMuetteCPSAbsente(8),
    RallenoAbsenteCPSMuette(9);

    int value;

    CardState(int value) {
        this.value = value;
    }

    /**
     * Scans values() for the first constant whose code matches. Code 5, or any value above 9 or
     * below 0, returns null.
     */
    static CardState getCardStateByCode(int code){
        for(CardState batteryStatus: CardState.values()){
            if(batteryStatus.value == code)
                return batteryStatus;
        }
        return null;
    }

    public int getValue(){
        return value;
    }

    static class Serializer implements JsonDeserializer<CardState>, JsonSerializer<CardState> {

        @Override
        public CardState deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                // Reads the element as a number and converts it with intValue before the lookup.
                return getCardStateByCode(json.getAsNumber().intValue());
            }
            catch (JsonParseException e){
                // A JsonParseException during reading also gives null for the field.
                return null;
            }
        }

        @Override
        public JsonElement serialize(CardState src, Type typeOfSrc, JsonSerializationContext context) {
            // Writes only the int code, so RallenoPresenteCPSMuette is sent as 6.
            return context.serialize(src.value);
        }
    }
}
