// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm;

import io.realm.internal.Row;

import java.util.List;

/** The state a generated proxy keeps: its realm, row and construction flags. */
public final class ProxyState<E extends RealmModel> {
    private BaseRealm realm;
    private Row row;
    private boolean underConstruction = true;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;

    /**
     * The model argument is ignored in this stub, unlike Realm, which keeps it in the proxy state.
     */
    public ProxyState(E model) {
    }

    public BaseRealm getRealm() {
        return realm;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public BaseRealm e() {
        return realm;
    }

    public void setRealm(BaseRealm realm) {
        this.realm = realm;
    }

    public void setRealm$realm(BaseRealm realm) {
        setRealm(realm);
    }

    public void m(BaseRealm realm) {
        setRealm(realm);
    }

    public Row getRow() {
        return row;
    }

    public Row getRow$realm() {
        return row;
    }

    public Row f() {
        return row;
    }

    public void setRow(Row row) {
        this.row = row;
    }

    public void setRow$realm(Row row) {
        setRow(row);
    }

    public void n(Row row) {
        setRow(row);
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    public boolean g() {
        return underConstruction;
    }

    public void setConstructionFinished() {
        underConstruction = false;
        excludeFields = null;
    }

    public void k() {
        setConstructionFinished();
    }

    public boolean getAcceptDefaultValue() {
        return acceptDefaultValue;
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue;
    }

    public boolean c() {
        return acceptDefaultValue;
    }

    public void setAcceptDefaultValue(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        setAcceptDefaultValue(acceptDefaultValue);
    }

    public void j(boolean acceptDefaultValue) {
        setAcceptDefaultValue(acceptDefaultValue);
    }

    public List<String> d() {
        return excludeFields;
    }

    public void setExcludeFields(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        setExcludeFields(excludeFields);
    }

    public void l(List<String> excludeFields) {
        setExcludeFields(excludeFields);
    }

    /**
     * Always true here, unlike Realm, where a result of an asynchronous query reports false until
     * it has loaded.
     */
    public boolean isLoaded() {
        return true;
    }

    /** A value linked from this object has to be managed by the same realm. */
    public void b(RealmModel value) {
        // Only validity and being managed are checked, unlike Realm, which also throws when the
        // value belongs to a different Realm instance.
        if (!RealmObject.isValid(value) || !RealmObject.isManaged(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
    }
}
