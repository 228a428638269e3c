// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm.internal;

import io.realm.RealmFieldType;

/** The schema a generated proxy declares; the in-memory store takes its schema from the model classes instead. */
public final class OsObjectSchemaInfo {

    public static class Builder {
        public Builder(String publicClassName, String internalClassName, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
        }

        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return this;
        }

        public Builder b(String publicName, String internalName, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return addPersistedProperty(publicName, internalName, type, isPrimaryKey, isIndexed, isRequired);
        }

        public Builder addPersistedLinkProperty(String publicName, String internalName, RealmFieldType type, String linkedClassName) {
            return this;
        }

        public Builder a(String publicName, String internalName, RealmFieldType type, String linkedClassName) {
            return addPersistedLinkProperty(publicName, internalName, type, linkedClassName);
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo();
        }

        public OsObjectSchemaInfo d() {
            return build();
        }
    }
}
