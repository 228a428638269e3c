/*
 * Enum of certificate kinds that travel as plain integers in JSON. The class-level @JsonAdapter
 * makes Gson use the nested Serializer in both directions: it writes each constant's code and
 * reads a number back through a lookup over values().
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

@JsonAdapter(CertificateType.Serializer.class)
public enum CertificateType {
    Signature(0),
    Authentication(1);

    private final int value;

    CertificateType(int value) {
        this.value = value;
    }

    /**
     * Scans every constant and returns the first one whose code matches. A code with no constant,
     * such as 2, returns null instead of throwing.
     */
    static CertificateType getCertificateByCode(int value) {
        for (CertificateType certificate : CertificateType.values()) {
            if (certificate.value == value)
                return certificate;
        }
        return null;
    }

    public int getValue() {
        return this.value;
    }

    static class Serializer implements JsonSerializer<CertificateType>, JsonDeserializer<CertificateType> {
        @Override
        public CertificateType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                int certificateValue = json.getAsNumber().intValue();

                return CertificateType.getCertificateByCode(certificateValue);
            } catch (JsonParseException e) {
                return null;
            }
        }

        @Override
        public JsonElement serialize(CertificateType src, Type typeOfSrc, JsonSerializationContext context) {
            // Writes only the integer code, so Authentication appears as 1 in JSON.
            return context.serialize(src.value);
        }
    }
}
