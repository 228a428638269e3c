package io.realm;

import java.util.Date;

/**
 * Accessors for the four UserParameter fields. The copy helpers in UserParameterRealmProxy cast any UserParameter to
 * this type, so the model class must implement it.
 */
public interface UserParameterRealmProxyInterface {
    public default String realmGet$key() { return (String) RealmObjectSchema.read(this, "key"); }
    public default void realmSet$key(String value) { RealmObjectSchema.write(this, "key", value); }
    public default String realmGet$value() { return (String) RealmObjectSchema.read(this, "value"); }
    public default void realmSet$value(String value) { RealmObjectSchema.write(this, "value", value); }
    public default Date realmGet$lastModifiedDate() { return (Date) RealmObjectSchema.read(this, "lastModifiedDate"); }
    public default void realmSet$lastModifiedDate(Date value) { RealmObjectSchema.write(this, "lastModifiedDate", value); }
    public default String realmGet$userId() { return (String) RealmObjectSchema.read(this, "userId"); }
    public default void realmSet$userId(String value) { RealmObjectSchema.write(this, "userId", value); }
}
