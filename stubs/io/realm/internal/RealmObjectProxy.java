// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm.internal;

import io.realm.ProxyState;

/**
 * Implemented by the generated proxies, which name these members in two ways; each proxy gives one
 * of each pair and the other leads to it.
 */
public interface RealmObjectProxy {
    default ProxyState<?> a() {
        return realmGet$proxyState();
    }

    default ProxyState<?> realmGet$proxyState() {
        return a();
    }

    default ProxyState<?> getProxyState() {
        return a();
    }

    default void b() {
        realm$injectObjectContext();
    }

    default void realm$injectObjectContext() {
        b();
    }

    default void injectObjectContext() {
        b();
    }

    default void initProxyState() {
        b();
    }

    /** The generated proxies read the depth and object under either name. */
    class CacheData<E> {
        public int minDepth;
        public int a;
        public final E object;
        public final E b;

        public CacheData(int minDepth, E object) {
            this.minDepth = this.a = minDepth;
            this.object = this.b = object;
        }
    }
}
