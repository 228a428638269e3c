/*
 * Gives each agenda and planning accessor declared here a default body that forwards to
 * RealmObjectSchema. Getters pass this and the property name to RealmObjectSchema.read and cast
 * the result; setters pass this, the name and the value to RealmObjectSchema.write. There are no
 * fields and no required call order. The only thing tying a getter to its setter is the shared
 * name string, so renaming a property means changing both strings together.
 */
package io.realm;

import java.util.Date;

/** Accessors of the Realm model that AgendaAndPlanningParameterRealmProxy proxies, read and written on the model fields (generated code the build lacked). */
public interface AgendaAndPlanningParameterRealmProxyInterface {
    /**
     * afternoonStart, eveningStart, morningStart, workDayStart and workDayEnd are all typed String
     * here. These accessors do no parsing or validation of their contents.
     */
    default String realmGet$afternoonStart() { return (String) RealmObjectSchema.read(this, "afternoonStart"); }
    default void realmSet$afternoonStart(String value) { RealmObjectSchema.write(this, "afternoonStart", value); }
    /**
     * Int properties such as agendaDayMode are read as Integer and unboxed. A null from read would
     * therefore throw NullPointerException in the getter.
     */
    default int realmGet$agendaDayMode() { return (Integer) RealmObjectSchema.read(this, "agendaDayMode"); }
    default void realmSet$agendaDayMode(int value) { RealmObjectSchema.write(this, "agendaDayMode", value); }
    /**
     * agendaPeriodList is an int property despite its name. It is read and written exactly like
     * the other int properties.
     */
    default int realmGet$agendaPeriodList() { return (Integer) RealmObjectSchema.read(this, "agendaPeriodList"); }
    default void realmSet$agendaPeriodList(int value) { RealmObjectSchema.write(this, "agendaPeriodList", value); }
    default int realmGet$agendaTimeSlot() { return (Integer) RealmObjectSchema.read(this, "agendaTimeSlot"); }
    default void realmSet$agendaTimeSlot(int value) { RealmObjectSchema.write(this, "agendaTimeSlot", value); }
    default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }
    default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }
    default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }
    default void realmSet$dataDiff(String value) { RealmObjectSchema.write(this, "dataDiff", value); }
    default String realmGet$eveningStart() { return (String) RealmObjectSchema.read(this, "eveningStart"); }
    default void realmSet$eveningStart(String value) { RealmObjectSchema.write(this, "eveningStart", value); }
    default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }
    default void realmSet$id(String value) { RealmObjectSchema.write(this, "id", value); }
    /**
     * Boolean properties cast the result of read to Boolean and unbox it. The same
     * NullPointerException applies if read ever returns null for the name.
     */
    default boolean realmGet$isDeleted() { return (Boolean) RealmObjectSchema.read(this, "isDeleted"); }
    default void realmSet$isDeleted(boolean value) { RealmObjectSchema.write(this, "isDeleted", value); }
    default Date realmGet$lastLocalUpdate() { return (Date) RealmObjectSchema.read(this, "lastLocalUpdate"); }
    default void realmSet$lastLocalUpdate(Date value) { RealmObjectSchema.write(this, "lastLocalUpdate", value); }
    default String realmGet$lastRejectCause() { return (String) RealmObjectSchema.read(this, "lastRejectCause"); }
    default void realmSet$lastRejectCause(String value) { RealmObjectSchema.write(this, "lastRejectCause", value); }
    default Date realmGet$lastRejectDate() { return (Date) RealmObjectSchema.read(this, "lastRejectDate"); }
    default void realmSet$lastRejectDate(Date value) { RealmObjectSchema.write(this, "lastRejectDate", value); }
    /**
     * lastRejectKind is the one Integer-typed property, so null can be read and written through it
     * without unboxing.
     */
    default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }
    default void realmSet$lastRejectKind(Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }
    default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }
    default void realmSet$mobileRevision(int value) { RealmObjectSchema.write(this, "mobileRevision", value); }
    default String realmGet$morningStart() { return (String) RealmObjectSchema.read(this, "morningStart"); }
    default void realmSet$morningStart(String value) { RealmObjectSchema.write(this, "morningStart", value); }
    default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }
    default void realmSet$pk(String value) { RealmObjectSchema.write(this, "pk", value); }
    default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }
    default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }
    /**
     * showArchivedRdv is a boolean property, handled like isDeleted.
     */
    default boolean realmGet$showArchivedRdv() { return (Boolean) RealmObjectSchema.read(this, "showArchivedRdv"); }
    default void realmSet$showArchivedRdv(boolean value) { RealmObjectSchema.write(this, "showArchivedRdv", value); }
    /**
     * specialityCode is an int property read with an Integer cast, like agendaTimeSlot and
     * rejectCount.
     */
    default int realmGet$specialityCode() { return (Integer) RealmObjectSchema.read(this, "specialityCode"); }
    default void realmSet$specialityCode(int value) { RealmObjectSchema.write(this, "specialityCode", value); }
    default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }
    default void realmSet$timeStamp(Date value) { RealmObjectSchema.write(this, "timeStamp", value); }
    default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }
    default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }
    default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }
    default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }
    /**
     * workDayEnd and workDayStart use distinct name strings. Swapping the strings would make each
     * getter return the other property's value.
     */
    default String realmGet$workDayEnd() { return (String) RealmObjectSchema.read(this, "workDayEnd"); }
    default void realmSet$workDayEnd(String value) { RealmObjectSchema.write(this, "workDayEnd", value); }
    default String realmGet$workDayStart() { return (String) RealmObjectSchema.read(this, "workDayStart"); }
    default void realmSet$workDayStart(String value) { RealmObjectSchema.write(this, "workDayStart", value); }
}
