/*
 * Declares a final class with no members of its own that implements b_2.
 */
package io.realm;

public final class y0_2 implements io.realm.internal.i_2.b_2 {
}
