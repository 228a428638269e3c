/*
 * Gives an implementing class field accessors with default bodies, so it needs no accessor code of
 * its own. Each realmGet$ passes this and a field-name string to RealmObjectSchema.read and casts
 * the result, and each realmSet$ passes this, the same name and the value to
 * RealmObjectSchema.write. The name string is the only link between a getter, its setter and the
 * stored field, so both methods of a pair must spell it identically. The first fourteen pairs use
 * the same names as in RealmProxyInterface and SecuringRealmInterface; the later pairs are
 * declared only here.
 */
package io.realm;

import java.util.Date;

public interface TreatmentCareRealmInterface {
     /**
      * The read result is cast to Integer and then unboxed to int, so a null result throws
      * NullPointerException and a result of another type, such as Long, throws ClassCastException;
      * the setter boxes the int before passing it to write.
      */
     default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }

     default void realmSet$mobileRevision(int value) { RealmObjectSchema.write(this, "mobileRevision", value); }

     /**
      * For String, Date and boxed Integer getters the cast lets null through, so they return null
      * when read yields null instead of throwing.
      */
     default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }

     default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }

     default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }

     default void realmSet$dataDiff(String value) { RealmObjectSchema.write(this, "dataDiff", value); }

     default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }

     default void realmSet$id(String value) { RealmObjectSchema.write(this, "id", value); }

     default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }

     default void realmSet$pk(String value) { RealmObjectSchema.write(this, "pk", value); }

     default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }

     default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }
     /**
      * Boolean getters unbox just as the int ones do: read must give a non-null Boolean, or the
      * call throws.
      */
     default boolean realmGet$isDeleted() { return (Boolean) RealmObjectSchema.read(this, "isDeleted"); }
     default void realmSet$isDeleted(boolean value) { RealmObjectSchema.write(this, "isDeleted", value); }
     default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }

     default void realmSet$timeStamp(Date value) { RealmObjectSchema.write(this, "timeStamp", value); }

     default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }

     default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }

     default Date realmGet$lastLocalUpdate() { return (Date) RealmObjectSchema.read(this, "lastLocalUpdate"); }

     default void realmSet$lastLocalUpdate(Date value) { RealmObjectSchema.write(this, "lastLocalUpdate", value); }

     default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }

     default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }

     default Date realmGet$lastRejectDate() { return (Date) RealmObjectSchema.read(this, "lastRejectDate"); }

     default void realmSet$lastRejectDate(Date value) { RealmObjectSchema.write(this, "lastRejectDate", value); }

     default String realmGet$lastRejectCause() { return (String) RealmObjectSchema.read(this, "lastRejectCause"); }

     default void realmSet$lastRejectCause(String value) { RealmObjectSchema.write(this, "lastRejectCause", value); }

     /**
      * lastRejectKind is declared Integer, not int, so unlike rejectCount it can be written and
      * read back as null without an unboxing failure.
      */
     default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }

    default void realmSet$lastRejectKind(Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }

     /**
      * From here on, the pairs hold fields that RealmProxyInterface and SecuringRealmInterface do
      * not declare.
      */
     default boolean realmGet$aldRelated() { return (Boolean) RealmObjectSchema.read(this, "aldRelated"); }

     default void realmSet$aldRelated(boolean value) { RealmObjectSchema.write(this, "aldRelated", value); }

     /**
      * Related records are referenced through String id fields such as this one, so these
      * accessors only move the id text and follow no link.
      */
     default String realmGet$treatmentCareAgreementId() { return (String) RealmObjectSchema.read(this, "treatmentCareAgreementId"); }

     default void realmSet$treatmentCareAgreementId(String value) { RealmObjectSchema.write(this, "treatmentCareAgreementId", value); }

     default boolean realmGet$aldQuestionAsked() { return (Boolean) RealmObjectSchema.read(this, "aldQuestionAsked"); }

     default void realmSet$aldQuestionAsked(boolean value) { RealmObjectSchema.write(this, "aldQuestionAsked", value); }

     default String realmGet$treatmentId() { return (String) RealmObjectSchema.read(this, "treatmentId"); }

     default void realmSet$treatmentId(String value) { RealmObjectSchema.write(this, "treatmentId", value); }

     default String realmGet$ngapId() { return (String) RealmObjectSchema.read(this, "ngapId"); }

     default void realmSet$ngapId(String value) { RealmObjectSchema.write(this, "ngapId", value); }

     default String realmGet$withoutNgapTreatmentCareInfoId() { return (String) RealmObjectSchema.read(this, "withoutNgapTreatmentCareInfoId"); }

     default void realmSet$withoutNgapTreatmentCareInfoId(String value) { RealmObjectSchema.write(this, "withoutNgapTreatmentCareInfoId", value); }

     default int realmGet$careDuration() { return (Integer) RealmObjectSchema.read(this, "careDuration"); }

     default void realmSet$careDuration(int value) { RealmObjectSchema.write(this, "careDuration", value); }

     default String realmGet$allowanceCode() { return (String) RealmObjectSchema.read(this, "allowanceCode"); }

     default void realmSet$allowanceCode(String value) { RealmObjectSchema.write(this, "allowanceCode", value); }

     /**
      * Some fields have a companion boolean with a Forcing suffix, such as allowanceCode with
      * allowanceForcing and ifdCode with ifdCodeForcing; each is stored under its own name, so
      * writing one never changes the other.
      */
     default boolean realmGet$allowanceForcing() { return (Boolean) RealmObjectSchema.read(this, "allowanceForcing"); }

     default void realmSet$allowanceForcing(boolean value) { RealmObjectSchema.write(this, "allowanceForcing", value); }

     default String realmGet$ifdCode() { return (String) RealmObjectSchema.read(this, "ifdCode"); }

     default void realmSet$ifdCode(String value) { RealmObjectSchema.write(this, "ifdCode", value); }

     default boolean realmGet$ifdCodeForcing() { return (Boolean) RealmObjectSchema.read(this, "ifdCodeForcing"); }

     default void realmSet$ifdCodeForcing(boolean value) { RealmObjectSchema.write(this, "ifdCodeForcing", value); }

     default boolean realmGet$agreementRequired() { return (Boolean) RealmObjectSchema.read(this, "agreementRequired"); }

     default void realmSet$agreementRequired(boolean value) { RealmObjectSchema.write(this, "agreementRequired", value); }

     default boolean realmGet$coefficientForcing() { return (Boolean) RealmObjectSchema.read(this, "coefficientForcing"); }

     default void realmSet$coefficientForcing(boolean value) { RealmObjectSchema.write(this, "coefficientForcing", value); }

     default int realmGet$invoicingRatio() { return (Integer) RealmObjectSchema.read(this, "invoicingRatio"); }

     default void realmSet$invoicingRatio(int value) { RealmObjectSchema.write(this, "invoicingRatio", value); }

     default String realmGet$costQualifier() { return (String) RealmObjectSchema.read(this, "costQualifier"); }

     default void realmSet$costQualifier(String value) { RealmObjectSchema.write(this, "costQualifier", value); }

     default boolean realmGet$automaticInvoicingRatio() { return (Boolean) RealmObjectSchema.read(this, "automaticInvoicingRatio"); }

     default void realmSet$automaticInvoicingRatio(boolean value) { RealmObjectSchema.write(this, "automaticInvoicingRatio", value); }

     /**
      * excessAmount is the only double: the getter casts to Double, so a stored Float or Integer
      * throws ClassCastException rather than converting, while an int argument such as 2 is
      * widened to 2.0 and boxed as a Double before write.
      */
     default double realmGet$excessAmount() { return (Double) RealmObjectSchema.read(this, "excessAmount"); }

     default void realmSet$excessAmount(double value) { RealmObjectSchema.write(this, "excessAmount", value); }

     default int realmGet$lineNumber() { return (Integer) RealmObjectSchema.read(this, "lineNumber"); }

     default void realmSet$lineNumber(int value) { RealmObjectSchema.write(this, "lineNumber", value); }

     default int realmGet$counting() { return (Integer) RealmObjectSchema.read(this, "counting"); }

     default void realmSet$counting(int value) { RealmObjectSchema.write(this, "counting", value); }

     default int realmGet$extraVisitCount() { return (Integer) RealmObjectSchema.read(this, "extraVisitCount"); }

     default void realmSet$extraVisitCount(int value) { RealmObjectSchema.write(this, "extraVisitCount", value); }

     default String realmGet$increaseCode() { return (String) RealmObjectSchema.read(this, "increaseCode"); }

     default void realmSet$increaseCode(String value) { RealmObjectSchema.write(this, "increaseCode", value); }

     /**
      * bsiDistribution, like lastRejectKind, is a boxed Integer and may be null.
      */
     default Integer realmGet$bsiDistribution() { return (Integer) RealmObjectSchema.read(this, "bsiDistribution"); }

     default void realmSet$bsiDistribution(Integer value) { RealmObjectSchema.write(this, "bsiDistribution", value); }

     /**
      * hour is kept as a String, so these accessors do no parsing or format check on it.
      */
     default String realmGet$hour() { return (String) RealmObjectSchema.read(this, "hour"); }

     default void realmSet$hour(String value) { RealmObjectSchema.write(this, "hour", value); }
}
