/*
 * Gson adapter that reads and writes a Date as a string of 12 digits with no separators. The
 * digits are two for the month, two for the day, four for the year, two for a 24-hour hour and two
 * for the minute. Seconds and smaller units are dropped on write.
 */
package com.ixlerex.kapelsefsv.models.internal;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatAdapter extends TypeAdapter<Date> {

    @Override
    public Date read(JsonReader in) throws IOException {
        Date result = null;
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // calls or threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMddyyyyHHmm", Locale.getDefault());
        try {
            // The default lenient parsing rolls an out-of-range field over into the next unit
            // instead of failing.
            result = simpleDateFormat.parse(in.nextString());
        }
        catch (ParseException e) {
            // A string that cannot be parsed is only printed, and read then returns null.
            e.printStackTrace();
        }
        return  result;
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMddyyyyHHmm", Locale.getDefault());
        out.value(simpleDateFormat.format(value));
    }
}
