package com.velmeto.sylibrary;

import androidx.collection.ArrayMap;

/**
 * Binds both type parameters of ArrayMap to String and adds no members.
 */
public class SYParams extends ArrayMap<String, String>
{
}
