/*
 * Callback that receives a value of type T together with an s0_2 context.
 */
package io.realm;

public interface t0_2<T> {
    void a(T value, s0_2 ctx);
}
