package com.velmeto.sylibrary;

import androidx.collection.ArrayMap;

/**
 * Internal class to format commands
 *
 */
public class SYCommand extends ArrayMap<String, Object> {

}
