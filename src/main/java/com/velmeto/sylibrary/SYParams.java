package com.velmeto.sylibrary;

import d.d.g_2;

/**
 * Binds both type parameters of g_2 to String and adds no members.
 */
public class SYParams extends g_2<String, String>
{
}
