package com.velmeto.sylibrary;

import d.d.g_2;

/**
 * Internal class to format commands
 *
 */
public class SYCommand extends g_2<String, Object> {

}
