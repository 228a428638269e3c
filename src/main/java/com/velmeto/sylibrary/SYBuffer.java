/*
 * Stores numbered groups of fields in a JSONArray of {"group": id, "fields": [...]} objects, kept
 * in insertion order. Builders call addGroup and then addStringField or addBinaryField, which
 * append to the most recently added group; binary data is kept as "@data:" plus hex text. Readers
 * address a field by group id, occurrence (0 for the first group with that id, 1 for the second)
 * and 1-based field index. forEach walks every field with the same coordinates, and the "@data:"
 * prefix tells binary fields from strings.
 */
package com.velmeto.sylibrary;

import com.velmeto.sylibrary.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SYBuffer {

    /**
     * Thrown by forEach when a stored group lacks an integer "group" or an array "fields".
     */
    public class SYBufferParseException extends Exception {
    }

        private JSONArray groups;
        /**
         * Fields array of the most recently added group. It is null until addGroup, so the field
         * adders do nothing before then.
         */
        private JSONArray currentFields;

        public SYBuffer() {
            groups = new JSONArray();
            currentFields = null;
        }

        /**
         * Copies through a string round trip so later changes to the caller's array do not reach
         * this buffer; if reparsing fails, the buffer starts empty. No group is current
         * afterwards, so fields can be added only after addGroup.
         */
        public SYBuffer(JSONArray jsArray) {
            super();
            try {
                String s = jsArray.toString();
                groups = new JSONArray(s);
            } catch (JSONException e) {
                groups = new JSONArray();
            }
        }


        public SYBuffer addBinaryField(byte[] bytes) {
            if (currentFields != null) {
                String s = Utils.bytesToHex(bytes);
                currentFields.put("@data:"+s);
            }
            return this;
        }

        /**
         * Appends a new group and makes it current, even when the id already exists, which creates
         * a further occurrence. Returns this for chaining, as in addGroup(3).addStringField("a").
         */
        public SYBuffer addGroup(int group) {
            JSONObject groupJS = new JSONObject();
            JSONArray fields = new JSONArray();
            try {
                groupJS.put("group", group);
                groupJS.put("fields", fields);
                currentFields = fields;
                groups.put(groupJS);
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public SYBuffer addStringField(String string) {
            if (currentFields != null) {
                currentFields.put(string);
            }
            return this;
        }

        /**
         * Returning false stops forEach at once.
         */
        public interface BufferConsumer {
            // return continue
            boolean consume(int group, int occurence, int field, Object obj);
        }

        /**
         * Occurrences are counted per group id as groups are met; ids 5, 7, 5 give occurrences 0,
         * 0, 1. Fields are numbered from 1, and binary fields are passed as decoded byte arrays.
         */
        public void forEach(BufferConsumer consumer) throws SYBufferParseException {
            HashMap<String,Integer> map = new HashMap<>();
            try {
                for (int i=0; i<groups.length(); i++) {
                    JSONObject g = ((JSONObject)groups.get(i));
                    int group = g.getInt("group");
                    String group_s = String.format("%d",group);

                    int occurence = 0;
                    if (map.containsKey(group_s)) {
                        occurence = map.get(group_s);
                    }

                    JSONArray fields = g.getJSONArray("fields");
                    for (int j=0, l=fields.length();j<l;j++) {
                        Object value = fields.get(j);
                        if (value instanceof String && ((String)value).startsWith("@data:")) {
                            value = Utils.hexToBytes(((String)value).substring("@data:".length()));
                        }
                        if (!consumer.consume(group,occurence,j+1,value)) {
                            return;
                        }
                    }
                    map.put(group_s,occurence+1);
                }
            } catch (JSONException e) {
                throw new SYBufferParseException();
            }

        }

        /**
         * Returns the decoded bytes of a binary field, or null when the field is missing or is a
         * plain string.
         */
        public byte[] getBinaryField(int group, int occurrence, int field) {
        Object obj = getField(group,occurrence,field);

        if (obj != null) {
            String s = (String) obj;

            if (s != null && s.startsWith("@data:")) {
                String base_64_string = s.substring("@data:".length());
                byte[] res = Utils.hexToBytes(base_64_string);
                return res;
            }
        }
        return null;
    }

        /**
         * Binary fields are decoded as ISO-8859-1, one character per byte, so any byte sequence
         * comes back as a string; plain strings go through getStringField.
         */
        public String getExtendedStringField(int group, int occurrence, int field) {
        Object obj = getField(group,occurrence,field);

        if (obj != null) {
            String s = (String) obj;

            if (s != null) {
                if (s.startsWith("@data:")) {
                    String hex_string = s.substring("@data:".length());
                    byte[] bytes = Utils.hexToBytes(hex_string);
                    String res = null;
                    try {
                        res = new String(bytes,"ISO-8859-1");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return res;
                } else {
                    return getStringField(group,occurrence,field);
                }
            }
        }
        return null;
    }

        /**
         * Each group with the wanted id uses up one occurrence until the count reaches 0, so
         * getField(5, 1, 2) returns the second field of the second group with id 5. Field numbers
         * out of range, absent groups and parse errors give null.
         */
        public Object getField(int group, int occurrence, int field) {
        try {
            for (int i=0; i<groups.length(); i++) {
                JSONObject g = ((JSONObject)groups.get(i));
                int _group = g.getInt("group");
                if (_group == group) {
                    if (occurrence==0) {
                        JSONArray _fields = g.getJSONArray("fields");
                        if (field<=0 || field > _fields.length()) {
                            return null;
                        }
                        return _fields.get(field-1);
                    }
                    occurrence--;
                }
            }
        }
        catch (Exception e) {
            return null;
        }
        return null;
    }

        /**
         * Counts fields in the current group only, and gives 0 before any addGroup.
         */
        public int numberOfFields() {
        if (currentFields != null) {
            return currentFields.length();
        }
        return 0;
    }

        public int numberOfGroups() {
        return groups.length();
    }

        /**
         * A negative id returns the total number of groups. Otherwise it counts groups with that
         * id, or returns -1 if the JSON cannot be read.
         */
        public int numberOfGroups(int group) {
        if (group<0) {
            return numberOfGroups();
        }

        int res = 0;
        try {
            for (int i=0; i<groups.length(); i++) {
                JSONObject g = ((JSONObject)groups.get(i));

                int _group = g.getInt("group");
                if (_group == group) {
                    res++;
                }
            }
        }
        catch (Exception e) {
            return -1;
        }

        return res;
    }

        /**
         * Negative occurrences are treated as 0. Returns 0 when the occurrence does not exist and
         * -1 on a parse error.
         */
        public int numberOfFields(int group, int occurrence) {
        if (occurrence<0) occurrence=0;
        try {
            for (int i=0; i<groups.length(); i++) {
                JSONObject g = ((JSONObject)groups.get(i));
                int _group = g.getInt("group");
                if (_group == group) {
                    if (occurrence==0) {
                        JSONArray _fields = g.getJSONArray("fields");
                        return _fields.length();
                    }
                    occurrence--;
                }
            }
        }
        catch (Exception e) {
            return -1;
        }
        return 0;
    }

        /**
         * Returns the live internal array, so changes made through it alter this buffer.
         */
        public JSONArray jsonArray() {
        try {
            return groups;
        }
        catch (Exception e) {}

        return null;
    }

        /**
         * Binary fields give null here, as do missing ones.
         */
        public String getStringField(int group, int occurrence, int field) {
            Object obj = getField(group,occurrence,field);

            if (obj != null) {
                String r = (String)obj;
                if (r != null && !r.startsWith("@data:"))
                    return r;
            }
            return null;
        }

        /**
         * Reads from the first occurrence of the group.
         */
        public String getStringField(int group, int field) {
            return getStringField(group,0,field);
        }

        @Override
        public String toString() {
            return "SYBuffer :"+groups.toString();
        }

}
