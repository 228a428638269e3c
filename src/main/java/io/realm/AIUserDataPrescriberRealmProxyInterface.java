/*
 * Each default method reads or writes one property by its string name through RealmObjectSchema,
 * using the same names the proxy's schema declares.
 */
package io.realm;

/**
 * Five String fields, each with a getter and a matching setter.
 */
public interface AIUserDataPrescriberRealmProxyInterface {
    /**
     * A null read comes back as null, while a non-String value under that name would throw
     * ClassCastException at this cast.
     */
    default String realmGet$lastName() { return (String) RealmObjectSchema.read(this, "lastName"); }
    default String realmGet$source() { return (String) RealmObjectSchema.read(this, "source"); }
    default String realmGet$rppsNumber() { return (String) RealmObjectSchema.read(this, "rppsNumber"); }
    default String realmGet$invoicingNumber() { return (String) RealmObjectSchema.read(this, "invoicingNumber"); }
    default String realmGet$firstName() { return (String) RealmObjectSchema.read(this, "firstName"); }
    default void realmSet$lastName(String val) { RealmObjectSchema.write(this, "lastName", val); }
    /**
     * No null check is made here, unlike the proxy's own source setter, so null goes straight to
     * write.
     */
    default void realmSet$source(String val) { RealmObjectSchema.write(this, "source", val); }
    default void realmSet$rppsNumber(String val) { RealmObjectSchema.write(this, "rppsNumber", val); }
    default void realmSet$invoicingNumber(String val) { RealmObjectSchema.write(this, "invoicingNumber", val); }
    default void realmSet$firstName(String val) { RealmObjectSchema.write(this, "firstName", val); }
}
