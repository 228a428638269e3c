package io.realm;

/** Accessors of the Realm model that SystemPropertyRealmProxy proxies, read and written on the model fields (generated code the build lacked). */
public interface SystemPropertyRealmProxyInterface {
    default String realmGet$key() { return (String) RealmObjectSchema.read(this, "key"); }
    default void realmSet$key(String value) { RealmObjectSchema.write(this, "key", value); }
    default String realmGet$value() { return (String) RealmObjectSchema.read(this, "value"); }
    default void realmSet$value(String value) { RealmObjectSchema.write(this, "value", value); }
}
