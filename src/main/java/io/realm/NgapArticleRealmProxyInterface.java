/*
 * Each field of the implementing object gets a default getter and setter. Every one is a single
 * call that passes the object and a literal field name to RealmObjectSchema.read or
 * RealmObjectSchema.write. The interface holds no state itself, and no accessor calls another.
 * Date is written with its full package name because the file has no import for it. Results are
 * cast from Object to the declared type, so a stored value of the wrong type fails with
 * ClassCastException inside the getter.
 */
package io.realm;

/** Accessors of the Realm model that NgapArticleRealmProxy proxies, read and written on the model fields (generated code the build lacked). */
public interface NgapArticleRealmProxyInterface {
    /**
     * The literal in each getter matches the one in its setter, which is what pairs a write with a
     * later read. Both must change together.
     */
    default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }
    default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }
    default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }
    default void realmSet$dataDiff(String value) { RealmObjectSchema.write(this, "dataDiff", value); }
    default String realmGet$designation() { return (String) RealmObjectSchema.read(this, "designation"); }
    default void realmSet$designation(String value) { RealmObjectSchema.write(this, "designation", value); }
    default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }
    default void realmSet$id(String value) { RealmObjectSchema.write(this, "id", value); }
    /**
     * The value is cast to Boolean and then unboxed, so a null result from read throws
     * NullPointerException instead of giving false.
     */
    default boolean realmGet$isDeleted() { return (Boolean) RealmObjectSchema.read(this, "isDeleted"); }
    default void realmSet$isDeleted(boolean value) { RealmObjectSchema.write(this, "isDeleted", value); }
    default java.util.Date realmGet$lastLocalUpdate() { return (java.util.Date) RealmObjectSchema.read(this, "lastLocalUpdate"); }
    default void realmSet$lastLocalUpdate(java.util.Date value) { RealmObjectSchema.write(this, "lastLocalUpdate", value); }
    default String realmGet$lastRejectCause() { return (String) RealmObjectSchema.read(this, "lastRejectCause"); }
    default void realmSet$lastRejectCause(String value) { RealmObjectSchema.write(this, "lastRejectCause", value); }
    default java.util.Date realmGet$lastRejectDate() { return (java.util.Date) RealmObjectSchema.read(this, "lastRejectDate"); }
    default void realmSet$lastRejectDate(java.util.Date value) { RealmObjectSchema.write(this, "lastRejectDate", value); }
    /**
     * Boxed Integer fields such as this one and ngapArticleNumber can hold null. A null read
     * returns null, since casting null succeeds.
     */
    default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }
    default void realmSet$lastRejectKind(Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }
    /**
     * mobileRevision, rejectCount and specialityCode are plain int, so each needs a non-null
     * Integer back from read or the unboxing fails.
     */
    default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }
    default void realmSet$mobileRevision(int value) { RealmObjectSchema.write(this, "mobileRevision", value); }
    default String realmGet$ngapArticleChapterId() { return (String) RealmObjectSchema.read(this, "ngapArticleChapterId"); }
    default void realmSet$ngapArticleChapterId(String value) { RealmObjectSchema.write(this, "ngapArticleChapterId", value); }
    /**
     * ngapArticleNumber and ngapArticleNumberStr are two separate fields with their own names, and
     * setting one here does not touch the other.
     */
    default Integer realmGet$ngapArticleNumber() { return (Integer) RealmObjectSchema.read(this, "ngapArticleNumber"); }
    default void realmSet$ngapArticleNumber(Integer value) { RealmObjectSchema.write(this, "ngapArticleNumber", value); }
    default String realmGet$ngapArticleNumberStr() { return (String) RealmObjectSchema.read(this, "ngapArticleNumberStr"); }
    default void realmSet$ngapArticleNumberStr(String value) { RealmObjectSchema.write(this, "ngapArticleNumberStr", value); }
    default String realmGet$ngapChapter() { return (String) RealmObjectSchema.read(this, "ngapChapter"); }
    default void realmSet$ngapChapter(String value) { RealmObjectSchema.write(this, "ngapChapter", value); }
    default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }
    default void realmSet$pk(String value) { RealmObjectSchema.write(this, "pk", value); }
    default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }
    default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }
    default int realmGet$specialityCode() { return (Integer) RealmObjectSchema.read(this, "specialityCode"); }
    default void realmSet$specialityCode(int value) { RealmObjectSchema.write(this, "specialityCode", value); }
    /**
     * As with every Date getter here, a null read passes through the cast and is returned as null.
     */
    default java.util.Date realmGet$timeStamp() { return (java.util.Date) RealmObjectSchema.read(this, "timeStamp"); }
    default void realmSet$timeStamp(java.util.Date value) { RealmObjectSchema.write(this, "timeStamp", value); }
    default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }
    default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }
    default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }
    default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }
}
