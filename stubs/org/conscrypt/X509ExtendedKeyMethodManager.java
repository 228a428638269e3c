// Stand-in for org.conscrypt.X509ExtendedKeyMethodManager, written for this project: a key manager whose
// private-key operations (sign, decrypt, complete) are done by the subclass; it is in no served Conscrypt jar.
package org.conscrypt;

import javax.net.ssl.X509ExtendedKeyManager;

public abstract class X509ExtendedKeyMethodManager extends X509ExtendedKeyManager {
    public abstract int complete(byte[] out);

    public abstract int decrypt(byte[] out, byte[] in);

    public abstract int sign(byte[] out, int algorithm, byte[] in);
}
