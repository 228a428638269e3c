/*
 * Map with byte values whose raw stored objects arrive as Long and are narrowed to byte in n.
 */
package io.realm;

import io.realm.internal.OsMap;

class m_2<K> extends P_2<K, Byte> {

    m_2(BaseRealm realm, OsMap osMap, o1_2<K, Byte> helper) {
        super(Byte.class, realm, osMap, helper, N0_2.k_2.BYTE);
    }

    @Override
    Byte n(Object object) {
        return ((Long) object).byteValue();
    }
}
