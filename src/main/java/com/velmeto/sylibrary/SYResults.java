/*
 * An empty subclass that gives results a separate type while keeping all SYParams behaviour.
 */
package com.velmeto.sylibrary;

@SuppressWarnings("unused")
public class SYResults extends SYParams
{
}
