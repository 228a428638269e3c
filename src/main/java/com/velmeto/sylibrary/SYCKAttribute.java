/*
 * Pairs an integer attribute type with an optional value and renders it as string-keyed maps, with
 * byte arrays turned into Base64 text.
 */
package com.velmeto.sylibrary;

import android.util.Base64;

import androidx.collection.ArrayMap;

public class SYCKAttribute {
        private int type;
        private Object value;

        public SYCKAttribute(int type) {
            this.type = type;
            this.value = null;
        }

        public SYCKAttribute(int type, Object value) {
            this.type = type;
            this.value = value;
        }

    /**
     * The value key is left out when value is null. A byte[] value is Base64-encoded with the
     * DEFAULT flags, which wrap the text with line breaks; other values are stored as they are.
     */
    ArrayMap<String,Object> getAttribute() {
        ArrayMap<String,Object> hm = new ArrayMap<>();

        hm.put("ck_attribute_type",type);
        if (value != null) {
            Object val = value;

            if (val instanceof byte[]) {
                String res = new String(Base64.encode((byte[]) value,Base64.DEFAULT));

                val = res;
            }
            hm.put("ck_attribute_value",val);

        }
        return hm;
    }

        /**
         * Type-only map, without the value.
         */
        ArrayMap<String,Integer> getAttributeType() {
        ArrayMap<String,Integer> hm = new ArrayMap<>();

        hm.put("ck_attribute_type",type);
        return hm;
    }

        public int getType() {
            return type;
        }

        public Object getValue() {
            return value;
        }

        public String toString() {
            return type + "("+value+")";
        }
}
